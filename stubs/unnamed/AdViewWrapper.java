// Stand-in for the ad SDK's ad view wrapper: its view, until destroyed, and whether a click was completed.
package unnamed;

import android.view.View;

class AdViewWrapper {
    private View view;
    boolean clickCompleted;

    AdViewWrapper(View view) {
        this.view = view;
    }

    View getView() {
        return view;
    }

    void destroy() {
        view = null;
    }
}
