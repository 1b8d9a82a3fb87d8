// Stand-in for the ad SDK's ad data, whose details carry a toolbar value.
package unnamed;

class AdData {
    private final Details details;

    AdData(String toolbarValue) {
        details = new Details(toolbarValue);
    }

    Details getDetails() {
        return details;
    }

    static class Details {
        private final String toolbarValue;

        Details(String toolbarValue) {
            this.toolbarValue = toolbarValue;
        }

        String getToolbarValue() {
            return toolbarValue;
        }
    }
}
