// Stand-in for the ad SDK's started state.
package unnamed;

import android.content.Context;

class SdkState {
    static SdkState current;

    static synchronized void initialize(Context context) {
        if (current == null) {
            current = new SdkState();
        }
    }
}
