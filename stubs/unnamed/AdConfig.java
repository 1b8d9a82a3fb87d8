// Stand-in for the ad SDK's display config: a primary and a secondary toolbar style.
package unnamed;

class AdConfig {
    private final Style primary;
    private final Style secondary;

    AdConfig(Style primary, Style secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    Style getPrimaryStyle() {
        return primary;
    }

    Style getSecondaryStyle() {
        return secondary;
    }

    /** A toolbar colour, and the top padding the container takes when the toolbar is not over it. */
    static class Style {
        final int color;
        private final int padding;

        Style(int color, int padding) {
            this.color = color;
            this.padding = padding;
        }

        int resolve(boolean toolbarOverContent) {
            return toolbarOverContent ? 0 : padding;
        }
    }
}
