// Stand-in for the ad SDK's session factory.
package unnamed;

import android.content.Context;

class AdRequestFactory {
    static HttpSession create(Context context, boolean nativeAd) {
        return new HttpSession();
    }
}
