/*
 * On an asset substitution failure, logs a warning, releases one count of the shared latch so a
 * waiting thread can proceed, then destroys the source ad view.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

final class AssetFailureListener implements AssetEventListener{
  private final CountDownLatch latch;

  AssetFailureListener(CountDownLatch latch) {
    this.latch = latch;
  }

  @Override
  public final void onEvent(Object object, Map map) {
    AdViewWrapper view = (AdViewWrapper) object;
    AdLog.warn("Adapter returned an ad, but assets substitution failed");
    latch.countDown();
    view.destroy();
  }
}
