// Stand-in for the ad SDK's click helper: marks the ad's click as completed.
package unnamed;

class AdClickUtils {
    static void completeClick(bnw ad) {
        ad.clickCompleted = true;
    }
}
