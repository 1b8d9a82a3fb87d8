// Stand-in for the ad SDK's ad view wrapper: its view, until destroyed, and whether a click was completed.
package unnamed;

import android.view.View;

class bnw {
    private View view;
    boolean clickCompleted;

    bnw(View view) {
        this.view = view;
    }

    View getView() {
        return view;
    }

    void destroy() {
        view = null;
    }
}
