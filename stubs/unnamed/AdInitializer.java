// Stand-in for the ad SDK's one-time initializer.
package unnamed;

import android.content.Context;

class AdInitializer {
    static void initialize(Context context) {
    }
}
