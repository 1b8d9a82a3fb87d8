/*
 * Runs AdLoader end to end on the Robolectric application context and checks which of its two
 * listener callbacks answers, and with what. Requests carry a raw preloaded response or none, and
 * the answer is parsed ads, a typed AdResult, or a network failure. Throttling tests set the
 * request tracker's refresh interval and finish a request first, so the next load of that request
 * counts as too soon. A last test drives the default request factory directly and expects its
 * callback to report the failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * A valid ads response: nonce n1, content c, and settings whose cache data d the cache store
     * is expected to take up.
     */
    private static final String ADS = "{\"type\":\"ads\",\"nonce\":\"n1\",\"content\":\"c\","
            + "\"settings\":{\"min_refresh_interval\":0,\"cache_enabled\":true,\"cache_data\":\"d\"}}";

    private final Context context = RuntimeEnvironment.getApplication();

    /** Loads the request and waits for the one answer: an AdsResponse or an AdResult. */
    private Object load(AdLoadRequest request) throws Exception {
        // Whichever callback fires first completes the future; the 10-second wait turns a callback
        // that never comes into a TimeoutException instead of a hung test.
        CompletableFuture<Object> answer = new CompletableFuture<>();
        AdLoader loader = new AdLoader(context);
        loader.setListener(new AdLoader.AdListener() {
            @Override
            public void onAds(AdsResponse response) {
                answer.complete(response);
            }

            @Override
            public void onError(AdResult result) {
                answer.complete(result);
            }
        });
        loader.load(request);
        return answer.get(10, TimeUnit.SECONDS);
    }

    private static AdLoadRequest request(String preloaded) {
        return new AdLoadRequest(AdFormat.NATIVE_BANNER, Collections.singletonMap("CLIENT_REQUEST_ID", "r1"), preloaded);
    }

    private static void assertError(ErrorType type, String message, Object answer) {
        // A cast rather than a type check: an AdsResponse arriving here fails the test with
        // ClassCastException.
        AdResult result = (AdResult) answer;
        assertEquals(type, result.type);
        assertEquals(message, result.message);
    }

    @Test
    public void offlineLoadReportsNoNetwork() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Even with a valid preloaded response, no active network is expected to give
        // NETWORK_ERROR.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertError(ErrorType.NETWORK_ERROR, "No network connection", load(request(ADS)));
    }

    @Test
    public void preloadedResponsesAreParsed() throws Exception {
        AdLoadRequest request = request(ADS);
        AdsResponse ads = (AdsResponse) load(request);
        assertEquals("n1", ads.getNonce());
        assertEquals("c", ads.getContent());
        assertEquals("d", CacheStore.getInstance(context).data);
        assertEquals(ADS, RequestTracker.getCachedResponse(request));

        // Error code 1002 maps to LOAD_TOO_FREQUENTLY and other codes to ERROR_MESSAGE, each
        // keeping the server message. An unknown type and text that is not JSON each give their
        // own error type.
        assertError(ErrorType.LOAD_TOO_FREQUENTLY, "slow down",
                load(request("{\"type\":\"error\",\"code\":1002,\"message\":\"slow down\"}")));
        assertError(ErrorType.ERROR_MESSAGE, "bad placement",
                load(request("{\"type\":\"error\",\"code\":7,\"message\":\"bad placement\"}")));
        assertEquals(ErrorType.UNKNOWN_RESPONSE, ((AdResult) load(request("{\"type\":\"other\"}"))).type);
        assertEquals(ErrorType.PARSER_FAILURE, ((AdResult) load(request("not json"))).type);
    }

    @Test
    public void sessionFailureReportsNetworkError() throws Exception {
        AdLoadRequest request = request(null);
        // With no preloaded response the load goes out to the network, where no server answers;
        // the request's parameters are expected to gain M_BANNER_KEY on the way.
        assertError(ErrorType.NETWORK_ERROR, "No ad server to reach", load(request));
        assertTrue(request.getParams().containsKey("M_BANNER_KEY"));
    }

    @Test
    public void throttledRequestWithoutCacheIsRefused() throws Exception {
        AdLoadRequest request = request(null);
        // An interval of 60 000 and a just-finished request make this load too soon; with nothing
        // cached, the error carries no message.
        RequestTracker.setMinRefreshInterval(60_000, request);
        RequestTracker.onRequestFinished(request);
        assertError(ErrorType.LOAD_TOO_FREQUENTLY, null, load(request));
    }

    @Test
    public void throttledRequestWithCacheGetsCachedAds() throws Exception {
        AdLoadRequest request = request(null);
        RequestTracker.setMinRefreshInterval(60_000, request);
        RequestTracker.onRequestFinished(request);
        // Same throttled state, but with a cached response the loader answers with the cached ads
        // instead of an error.
        RequestTracker.cacheResponse(ADS, request);
        assertEquals("n1", ((AdsResponse) load(request)).getNonce());
    }

    @Test
    public void factoryRequestAnswersOnItsCallback() throws Exception {
        CompletableFuture<Exception> failure = new CompletableFuture<>();
        RequestExecutor executor = new DefaultRequestFactory().newRequest(new HttpSession(), new ResponseCallback() {
            @Override
            public void onResponse(NetworkResponse response) {
                // A response would make get rethrow this as an ExecutionException and fail the
                // test.
                failure.completeExceptionally(new AssertionError("no server answers here"));
            }

            @Override
            public void onFailure(Exception exception) {
                failure.complete(exception);
            }
        });
        executor.execute(new Request("token", Collections.singletonMap("k", "v")));
        NetworkException exception = (NetworkException) failure.get(10, TimeUnit.SECONDS);
        // No HTTP response came back, so the exception carries none.
        assertNull(exception.getResponse());
    }
}
