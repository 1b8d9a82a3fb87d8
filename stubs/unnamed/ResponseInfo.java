// Stand-in for the ad SDK's response settings: what a response says of caching and refresh.
package unnamed;

/**
 * Holds the cache data and refresh and caching settings passed to its constructors, returning them
 * from getters.
 */
class ResponseInfo {
    private final String cacheData;
    private final Settings settings;

    ResponseInfo(String cacheData, Settings settings) {
        this.cacheData = cacheData;
        this.settings = settings;
    }

    String getCacheData() {
        return cacheData;
    }

    Settings getSettings() {
        return settings;
    }

    static class Settings {
        private final long minRefreshInterval;
        private final boolean cacheEnabled;

        Settings(long minRefreshInterval, boolean cacheEnabled) {
            this.minRefreshInterval = minRefreshInterval;
            this.cacheEnabled = cacheEnabled;
        }

        long getMinRefreshInterval() {
            return minRefreshInterval;
        }

        boolean isCacheEnabled() {
            return cacheEnabled;
        }
    }
}
