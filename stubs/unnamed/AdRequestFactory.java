// Stand-in for the ad SDK's session factory.
package unnamed;

import android.content.Context;

class AdRequestFactory {
    static AdSession2 create(Context context, boolean nativeAd) {
        return new AdSession2();
    }
}
