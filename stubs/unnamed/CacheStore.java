// Stand-in for the ad SDK's cache store: keeps the last cache data a response carried.
package unnamed;

import android.content.Context;

class CacheStore {
    private static CacheStore instance;
    String data;

    static synchronized CacheStore getInstance(Context context) {
        if (instance == null) {
            instance = new CacheStore();
        }
        return instance;
    }

    void store(String data) {
        this.data = data;
    }
}
