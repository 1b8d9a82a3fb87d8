/*
 * Drives the ad event listeners, click routing, task hand-off and custom-tab session wrapper with
 * a real Robolectric view and hand-built fakes. Each test checks the state these leave behind:
 * latch counts, view visibility, recorded clicks and returned booleans. The Mapper fake records
 * which views reached it. A dynamic proxy plays the browser's custom-tabs service, so each test
 * picks the service's answer or failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdAssetsAndSessionTest {
    /**
     * JUnit makes a fresh test instance per test method, so a visibility change made to this view
     * in one test does not carry into another.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    /** A mapper that handles clicks itself or takes the wrapped view, or fails with RemoteException. */
    static class Mapper implements ClickMapper, FallbackClickMapper {
        final boolean handles;
        final boolean fails;
        /**
         * Views passed to handleClick, in call order; tests compare these lists to tell whether
         * the mapper or the fallback got the click.
         */
        final List<View> handled = new ArrayList<>();

        Mapper(boolean handles, boolean fails) {
            this.handles = handles;
            this.fails = fails;
        }

        @Override
        public boolean handlesClicks() {
            return handles;
        }

        @Override
        public void handleClick(ViewWrapper wrapper) throws RemoteException {
            if (fails) {
                throw new RemoteException("gone");
            }
            handled.add(wrapper.view);
        }
    }

    @Test
    public void assetFailureReleasesLatchAndDestroysAd() {
        CountDownLatch latch = new CountDownLatch(1);
        AdViewWrapper ad = new AdViewWrapper(view);
        new AssetFailureListener(latch).onEvent(ad, Collections.emptyMap());
        assertEquals(0, latch.getCount());
        assertNull(ad.getView());
    }

    @Test
    public void visibilityLatchShowsAdView() {
        CountDownLatch latch = new CountDownLatch(1);
        view.setVisibility(View.GONE);
        new VisibilityLatchListener(latch).onEvent(new AdViewWrapper(view), Collections.emptyMap());
        assertEquals(0, latch.getCount());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void clickGoesToMapperOrIsCompleted() {
        // One AdInfo runs through every case, so its click count accumulates: 1 after the mapper
        // case and 2 after the fallback case, and it must then stay 2.
        AdInfo info = new AdInfo();
        Mapper mapper = new Mapper(false, false);
        Mapper fallback = new Mapper(false, false);
        new ClickHandlerListener(mapper, info, fallback).onEvent(new AdViewWrapper(view), null);
        assertEquals(Collections.singletonList(view), mapper.handled);
        assertTrue(fallback.handled.isEmpty());
        assertEquals(1, info.clickReporter.clicks);

        new ClickHandlerListener(null, info, fallback).onEvent(new AdViewWrapper(view), null);
        assertEquals(Collections.singletonList(view), fallback.handled);
        assertEquals(2, info.clickReporter.clicks);

        AdViewWrapper ad = new AdViewWrapper(view);
        // A mapper that handles clicks itself: the ad's click is marked completed and no click is
        // reported.
        new ClickHandlerListener(new Mapper(true, false), info, fallback).onEvent(ad, null);
        assertTrue(ad.clickCompleted);
        assertEquals(2, info.clickReporter.clicks);

        // The mapper throws RemoteException, yet this method declares no checked exception, so
        // onEvent cannot pass it on; the failed click is not reported.
        new ClickHandlerListener(new Mapper(false, true), info, fallback).onEvent(new AdViewWrapper(view), null);
        assertEquals(2, info.clickReporter.clicks);

        // A wrapper with no view: nothing completes and the fallback gets nothing, so it still
        // holds only the view from the null-mapper case.
        AdViewWrapper gone = new AdViewWrapper(null);
        new ClickHandlerListener(new Mapper(true, false), info, fallback).onEvent(gone, null);
        assertFalse(gone.clickCompleted);
        assertEquals(1, fallback.handled.size());
    }

    @Test
    public void executorRunnableRunsTaskOnSharedExecutor() throws Exception {
        CompletableFuture<Thread> ranOn = new CompletableFuture<>();
        // The task records its thread; a thread other than the test's shows the task was handed to
        // an executor rather than run inline.
        new ExecutorRunnable(new TaskHandler(), () -> ranOn.complete(Thread.currentThread())).run();
        assertFalse(Thread.currentThread() == ranOn.get(10, TimeUnit.SECONDS));
    }

    /**
     * Every call on the proxy returns answer, or throws it when it is a RemoteException. The AIDL
     * methods declare RemoteException, so the caller gets it unwrapped.
     */
    private static ICustomTabsService service(Object answer) {
        return (ICustomTabsService) Proxy.newProxyInstance(ICustomTabsService.class.getClassLoader(),
                new Class<?>[] {ICustomTabsService.class}, (proxy, method, args) -> {
                    if (answer instanceof RemoteException) {
                        throw (RemoteException) answer;
                    }
                    return answer;
                });
    }

    @Test
    public void mayLaunchUrlGivesServiceAnswer() {
        ICustomTabsCallback.Stub stub = new ICustomTabsCallback.Stub() {
            @Override
            public void onNavigationEvent(int navigationEvent, Bundle extras) {
            }

            @Override
            public void extraCallback(String callbackName, Bundle args) {
            }

            @Override
            public void onMessageChannelReady(Bundle extras) {
            }

            @Override
            public void onPostMessage(String message, Bundle extras) {
            }

            @Override
            public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
            }
        };
        ComponentName component = new ComponentName("browser", "browser.Service");
        Uri url = Uri.parse("https://example.com");
        SessionWrapper session = new SessionWrapper(service(true), stub, component);
        // A true answer passes through, while a RemoteException from the service is expected to
        // become false.
        assertTrue(session.mayLaunchUrl(url, null, null));
        assertFalse(new SessionWrapper(service(new RemoteException()), stub, component).mayLaunchUrl(url, null, null));
    }
}
