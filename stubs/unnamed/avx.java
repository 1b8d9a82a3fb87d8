// Stand-in for the ad SDK's object wrapper: K wraps a view to pass across to an adapter.
package unnamed;

import android.view.View;

final class avx {
    final View view;

    private avx(View view) {
        this.view = view;
    }

    static avx K(View view) {
        return new avx(view);
    }
}
