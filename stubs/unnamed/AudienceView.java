// Stand-in for the ad SDK's full-screen ad view contract.
package unnamed;

import android.view.View;

interface AudienceView {
    interface AudienceListener {
        void onContentReady(View view);
    }

    void onDestroy();

    void setListener(AudienceListener listener);
}
