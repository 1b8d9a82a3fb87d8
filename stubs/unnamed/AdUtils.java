// Stand-in for the ad SDK's view helpers: the screen density, and a style's top padding.
package unnamed;

import android.content.res.Resources;
import android.view.View;

class AdUtils {
    static final float density = Resources.getSystem().getDisplayMetrics().density;

    static void resetView(View view) {
        view.setPadding(0, 0, 0, 0);
    }

    static void applyStyle(View view, int paddingTop) {
        view.setPadding(0, paddingTop, 0, 0);
    }
}
