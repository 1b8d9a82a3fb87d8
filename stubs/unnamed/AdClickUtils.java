// Stand-in for the ad SDK's click helper: marks the ad's click as completed.
package unnamed;

class AdClickUtils {
    static void completeClick(AdViewWrapper ad) {
        ad.clickCompleted = true;
    }
}
