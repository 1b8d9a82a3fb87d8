// Stand-in for the ad SDK's ad info, with its click reporter (a count: there is no server here).
package unnamed;

class AdInfo {
    final ClickReporter clickReporter = new ClickReporter();

    static class ClickReporter {
        int clicks;

        void reportClick() {
            clicks++;
        }
    }
}
