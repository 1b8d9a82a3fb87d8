/*
 * On an asset event, releases one count of the shared latch so a waiting thread can proceed, then
 * makes the source ad view visible.
 */
package unnamed;

import android.view.View;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

final class VisibilityLatchListener implements AssetEventListener{
  private final CountDownLatch latch;

  VisibilityLatchListener(CountDownLatch latch) {
    this.latch = latch;
  }

  @Override
  public final void onEvent(Object object, Map map) {
    AdViewWrapper view = (AdViewWrapper) object;
    latch.countDown();
    view.getView().setVisibility(View.VISIBLE);
  }
}
