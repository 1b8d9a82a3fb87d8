// Stand-in for the ad SDK's logger.
package unnamed;

import android.util.Log;

class AdLog {
    static void warn(String message) {
        Log.w("Ads", message);
    }

    static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
