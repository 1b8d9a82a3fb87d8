// Stand-in for the ad SDK's validation service: there is no server to validate with.
package unnamed;

import android.content.Context;

class ValidationManager {
    static void submit(ValidationRequest request, Context context) {
    }
}
