/*
 * Base layout for a full-screen Audience Network ad. It holds a content view, a toolbar pinned to
 * the top, and a WindowController that switches the host window's mode. init must run before
 * showContent, because showContent reads adConfig, which init sets. showContent rebuilds the
 * layout from scratch, styles the toolbar, and notifies the listener. onDestroy releases the
 * window, detaches the toolbar's close action, and clears the layout.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.facebook.ads.AudienceNetworkActivity;

public abstract class AdContainerView extends RelativeLayout implements AudienceView {
    /**
     * 56dp converted to pixels and truncated. For example, a density of 2.0 gives 112 px.
     */
    protected static final int TOOLBAR_HEIGHT = (int) (56.0F * AdUtils.density);

    protected final AudienceAdInfo adInfo;
    protected AdConfig adConfig;
    protected final AdToolbar toolbar;

    private final WindowController windowController;
    private AudienceView.AudienceListener audienceListener;

    protected AdContainerView(Context context, AudienceAdInfo adInfo) {
        // The view is built on the application context, not on the context passed in.
        super(context.getApplicationContext());

        this.adInfo = adInfo;
        toolbar = new AdToolbar(getContext());
        windowController = new WindowController(this);
    }

    private void resetLayout() {
        removeAllViews();

        AdUtils.resetView(this);
    }

    protected void showContent(View contentView, boolean showToolbar, int contentId) {
        // The window is reset to DEFAULT first. It is raised to FULL_SCREEN at the end only when a
        // listener is set and the toolbar is shown.
        windowController.setMode(WindowController.WindowMode.DEFAULT);

        // Clears all children before adding new ones, so repeated calls never stack content or
        // toolbar views.
        resetLayout();

        RelativeLayout.LayoutParams contentViewLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // With showToolbar true, the content fills from the top and the toolbar overlaps it. With
        // showToolbar false, the content starts TOOLBAR_HEIGHT below the top.
        contentViewLayoutParams.setMargins(0, showToolbar ? 0 : TOOLBAR_HEIGHT, 0, 0);
        addView(contentView, contentViewLayoutParams);

        RelativeLayout.LayoutParams toolbarLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, TOOLBAR_HEIGHT);
        toolbarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        int paddingAdjustmentPx;
        // contentId 1 selects the primary style; every other value selects the secondary style.
        if (contentId == 1) {
            paddingAdjustmentPx = adConfig.getPrimaryStyle().resolve(showToolbar);
            toolbar.applyStyle(adConfig.getPrimaryStyle(), showToolbar);
        } else {
            paddingAdjustmentPx = adConfig.getSecondaryStyle().resolve(showToolbar);
            toolbar.applyStyle(adConfig.getSecondaryStyle(), showToolbar);
        }

        // Added after the content, so the toolbar draws on top of it.
        addView(toolbar, toolbarLayoutParams);

        AdUtils.applyStyle(this, paddingAdjustmentPx);

        // Without a listener, onContentReady is never called and the window stays in DEFAULT mode.
        if (audienceListener != null) {
            audienceListener.onContentReady(this);

            if (showToolbar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                windowController.setMode(WindowController.WindowMode.FULL_SCREEN);
            }
        }
    }


    public void init(final AudienceNetworkActivity activity, AdSession adSession) {
        windowController.attach(activity.getWindow());
        adConfig = adSession.getConfig();
        // Reads only the first entry of the ad data list, which must not be empty.
        toolbar.setup(adSession.getToolbarInfo(), adSession.getToolbarExtras(), adSession.getAdDataList().get(0).getDetails().getToolbarValue());
        toolbar.setToolbarListener(new AdToolbar.ToolbarListener() {
            @Override
            public void onCloseRequested() {
                // The toolbar's close action ends the hosting activity.
                activity.finish();
            }
        });
    }

    protected AudienceView.AudienceListener getAudienceNetworkListener() {
        return audienceListener;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Toolbar state is saved before the configuration is applied and restored after the next
        // layout pass.
        toolbar.beforeConfigurationChange();
        super.onConfigurationChanged(newConfig);
        final ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                toolbar.afterConfigurationChange();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    // The listener removes itself, so afterConfigurationChange runs once per
                    // change on these API levels.
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        windowController.release();
        // Detaches the close action so a late close request cannot finish the activity after
        // destruction.
        toolbar.setToolbarListener(null);

        resetLayout();
    }

    @Override
    public void setListener(AudienceView.AudienceListener listener) {
        audienceListener = listener;
    }
}
