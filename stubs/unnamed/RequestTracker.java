// Stand-in for the ad SDK's request tracker: a request is throttled within the minimum refresh
// interval after its last finish, and its response is kept when caching is on.
package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

class RequestTracker {
    private static final Map<AdLoadRequest, Long> finished = new HashMap<>();
    private static final Map<AdLoadRequest, Long> intervals = new HashMap<>();
    private static final Map<AdLoadRequest, String> cached = new HashMap<>();

    static synchronized void onRequestFinished(AdLoadRequest request) {
        finished.put(request, SystemClock.elapsedRealtime());
    }

    static synchronized void setMinRefreshInterval(long interval, AdLoadRequest request) {
        intervals.put(request, interval);
    }

    static synchronized void cacheResponse(String response, AdLoadRequest request) {
        cached.put(request, response);
    }

    static synchronized boolean shouldThrottle(AdLoadRequest request) {
        Long last = finished.get(request);
        Long interval = intervals.get(request);
        return last != null && interval != null && SystemClock.elapsedRealtime() - last < interval;
    }

    static synchronized String getCachedResponse(AdLoadRequest request) {
        return cached.get(request);
    }
}
