/*
 * Routes a click on an ad view to the primary mapper, or to the fallback mapper only when the
 * primary is null, and reports the click after that mapper handles it.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import java.util.Map;

final class ClickHandlerListener implements AssetEventListener{
  private final ClickMapper clickMapper;
  private final AdInfo adInfo;
  private final FallbackClickMapper fallbackMapper;

  ClickHandlerListener(ClickMapper clickMapper, AdInfo adInfo, FallbackClickMapper fallbackMapper) {
    this.clickMapper = clickMapper;
    this.adInfo = adInfo;
    this.fallbackMapper = fallbackMapper;
  }

  @Override
  public final void onEvent(Object object, Map map) {
    AdViewWrapper adapterView = (AdViewWrapper) object;
    View view = adapterView.getView();
    if (view != null){
      try {
        if (clickMapper != null) {
          // A mapper that does not handle clicks itself is given the wrapped view and the click is
          // reported here; otherwise completion is left to AdClickUtils.
          if(!clickMapper.handlesClicks()) {
            clickMapper.handleClick(ViewWrapper.wrap(view));
            adInfo.clickReporter.reportClick();
          } else
          {
            AdClickUtils.completeClick(adapterView);
          }
        } else if (fallbackMapper != null) {
          if(!fallbackMapper.handlesClicks()) {
            fallbackMapper.handleClick(ViewWrapper.wrap(view));
            adInfo.clickReporter.reportClick();
          } else {
            AdClickUtils.completeClick(adapterView);
          }
        }
      } catch (RemoteException e) {
        // If handleClick throws, the report after it is skipped and the error is only logged.
        AdLog.error("Unable to call handleClick on mapper", e);
      }
    }
  }
}
