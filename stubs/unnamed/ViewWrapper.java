// Stand-in for the ad SDK's object wrapper: wrap puts a view in it to pass across to an adapter.
package unnamed;

import android.view.View;

final class ViewWrapper {
    final View view;

    private ViewWrapper(View view) {
        this.view = view;
    }

    static ViewWrapper wrap(View view) {
        return new ViewWrapper(view);
    }
}
