// Stand-in for the ad SDK's full-screen ad session: its config, toolbar data and ads.
package unnamed;

import java.util.List;

/**
 * Holds the config, toolbar texts and ad list given to its constructor and returns each from its
 * getter.
 */
class AdSession {
    private final AdConfig config;
    private final String toolbarInfo;
    private final String toolbarExtras;
    private final List<AdData> adDataList;

    AdSession(AdConfig config, String toolbarInfo, String toolbarExtras, List<AdData> adDataList) {
        this.config = config;
        this.toolbarInfo = toolbarInfo;
        this.toolbarExtras = toolbarExtras;
        this.adDataList = adDataList;
    }

    AdConfig getConfig() {
        return config;
    }

    String getToolbarInfo() {
        return toolbarInfo;
    }

    String getToolbarExtras() {
        return toolbarExtras;
    }

    List<AdData> getAdDataList() {
        return adDataList;
    }
}
