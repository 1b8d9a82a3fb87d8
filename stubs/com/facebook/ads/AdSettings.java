// Stand-in for the Audience Network SDK's settings. No ad server exists here: every load ends in
// the no-fill error, delivered later on the main looper, unless a test sets fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    /** Off: loads end in no fill. Only a test turns it on, to run the loaded-ad paths. */
    public static boolean fill;

    static void deliver(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
