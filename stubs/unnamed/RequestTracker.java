// Stand-in for the ad SDK's request tracker: a request is throttled within the minimum refresh
// interval after its last finish, and its response is kept when caching is on.
package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

class RequestTracker {
    private static final Map<AdRequest2, Long> finished = new HashMap<>();
    private static final Map<AdRequest2, Long> intervals = new HashMap<>();
    private static final Map<AdRequest2, String> cached = new HashMap<>();

    static synchronized void onRequestFinished(AdRequest2 request) {
        finished.put(request, SystemClock.elapsedRealtime());
    }

    static synchronized void setMinRefreshInterval(long interval, AdRequest2 request) {
        intervals.put(request, interval);
    }

    static synchronized void cacheResponse(String response, AdRequest2 request) {
        cached.put(request, response);
    }

    static synchronized boolean shouldThrottle(AdRequest2 request) {
        Long last = finished.get(request);
        Long interval = intervals.get(request);
        return last != null && interval != null && SystemClock.elapsedRealtime() - last < interval;
    }

    static synchronized String getCachedResponse(AdRequest2 request) {
        return cached.get(request);
    }
}
