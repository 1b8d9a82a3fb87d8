// Stand-in for the ad SDK's click tracker: there is no server to send the click to.
package unnamed;

import android.content.Context;

class ClickTracker {
    ClickTracker(Context context, String requestId, String content) {
    }

    void execute() {
    }
}
