// Stand-in for the Google Mobile Ads SDK's entry point. No ad server exists here: every load ends
// in the SDK's no-fill error, delivered later on the main looper, unless a test sets fill.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Off: loads end in no fill. Only a test turns it on, to run the loaded-ad paths. */
    public static boolean fill;

    public static void initialize(Context context) {
    }

    /** Results come afterwards on the main looper, as the real SDK delivers them. */
    static void deliver(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
