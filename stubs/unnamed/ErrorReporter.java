// Stand-in for the ad SDK's error reporter: there is no server to report to, so it logs.
package unnamed;

import android.content.Context;
import android.util.Log;

class ErrorReporter {
    static void report(Context context, String category, ReportType type, ErrorDetail detail) {
        Log.w("AdLoader", category + ": " + type);
    }
}
