/*
 * Builds a real AudienceNetworkActivity under Robolectric and attaches a container styled from an
 * AdSession. Its config has a blue primary style with padding 5 and a gray secondary style with
 * padding 9. The tests then check showContent's layout, colouring and full-screen flag, the
 * toolbar's close button, and teardown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.AudienceNetworkActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdContainerViewTest {
    /** A concrete container, as the ad SDK's own would be. */
    static class Container extends AdContainerView {
        Container(AudienceNetworkActivity activity) {
            super(activity, new AudienceAdInfo());
        }
    }

    private AudienceNetworkActivity activity;
    private Container container;
    private final List<View> ready = new ArrayList<>();

    @Before
    public void init() {
        activity = Robolectric.buildActivity(AudienceNetworkActivity.class).setup().get();
        container = new Container(activity);
        AdConfig config = new AdConfig(new AdConfig.Style(Color.BLUE, 5), new AdConfig.Style(Color.GRAY, 9));
        container.init(activity, new AdSession(config, "Sponsored", "extras",
                Collections.singletonList(new AdData("value"))));
    }

    private boolean fullScreen() {
        // Full screen is read straight from the window's FLAG_FULLSCREEN bit, so each check sees
        // whatever showContent or onDestroy last set.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private int toolbarColor() {
        return ((ColorDrawable) container.toolbar.getBackground()).getColor();
    }

    @Test
    public void contentGoesUnderOrBelowStyledToolbar() {
        View content = new View(activity);
        // Content not under the toolbar is pushed down by TOOLBAR_HEIGHT and added before the
        // toolbar, which sits at index 1 and so is drawn over it; the primary style gives blue and
        // padding 5.
        container.showContent(content, false, 1);
        assertEquals(AdContainerView.TOOLBAR_HEIGHT, ((RelativeLayout.LayoutParams) content.getLayoutParams()).topMargin);
        assertSame(content, container.getChildAt(0));
        assertSame(container.toolbar, container.getChildAt(1));
        assertEquals(Color.BLUE, toolbarColor());
        assertEquals(5, container.getPaddingTop());
        assertFalse(fullScreen());

        // The listener is attached after the first showContent call, so the single entry in ready
        // comes from the second call.
        container.setListener(ready::add);
        View other = new View(activity);
        container.showContent(other, true, 2);
        assertEquals(0, ((RelativeLayout.LayoutParams) other.getLayoutParams()).topMargin);
        // Two children, not three: the new content replaces the earlier one.
        assertEquals(2, container.getChildCount());
        assertEquals(Color.GRAY, toolbarColor());
        assertEquals(Collections.singletonList(container), ready);
        assertTrue(fullScreen());

        container.showContent(new View(activity), false, 1);
        assertFalse(fullScreen());
    }

    @Test
    public void closingToolbarFinishesActivity() {
        assertEquals("Sponsored", container.toolbar.title.getText().toString());
        container.toolbar.close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyLeavesWindowAndDropsClose() {
        container.setListener(ready::add);
        container.showContent(new View(activity), true, 1);
        assertTrue(fullScreen());
        // Teardown is expected to clear the full-screen flag, remove every child and stop the
        // close button from finishing the activity.
        container.onDestroy();
        assertFalse(fullScreen());
        assertEquals(0, container.getChildCount());
        container.toolbar.close.performClick();
        assertFalse(activity.isFinishing());
    }
}
