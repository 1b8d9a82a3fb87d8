/*
 * Robolectric tests for the category and frame screens, drawn with native graphics. They drive
 * grid taps and gallery results, then check the shared choices in AppData, the next activity
 * started, and what the editor shows. The tests set and read static AppData fields, so a value one
 * test leaves behind is still there for the next unless that test sets it again. Host supplies the
 * helpers for idling, going offline, picked results and the next started activity.
 */
package com.syneno.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppData;
import unnamed.BannerAdView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryAndFrameTest {

    /**
     * Checks the grid's adapter item by item: same count, and the same drawable id at each
     * position, in order.
     */
    private static void assertShows(int[] images, GridView grid) {
        ListAdapter adapter = grid.getAdapter();
        assertEquals(images.length, adapter.getCount());
        for (int i = 0; i < images.length; i++) {
            assertEquals(images[i], adapter.getItem(i));
        }
    }

    private static void tap(GridView grid, int position) {
        // A freshly bound cell is passed as the clicked view, and the position doubles as the id,
        // as FrameAdapter.getItemId returns.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        Host.idle();
    }

    /** The gallery pick the screen started, taken off the started list. */
    private static ShadowActivity.IntentForResult pick(Activity activity) {
        // Takes the pick request and then clears whatever else was started, so anything found
        // afterwards was started after the pick.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).clearNextStartedActivities();
        return pick;
    }

    @Test
    public void categoryTapOpensItsFrames() {
        SelectCategory activity = Robolectric.buildActivity(SelectCategory.class).setup().get();
        GridView grid = activity.findViewById(R.id.frame_list);
        assertShows(AppData.categoryImages, grid);
        RelativeLayout banner = activity.findViewById(R.id.r123);
        // With the network up, the banner ad view is the last child of the banner layout.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof BannerAdView);

        // Tapping position 4 has to store 4 as the chosen category and open the frame screen.
        tap(grid, 4);
        assertEquals(4, AppData.selectedCategory);
        assertEquals(SelectFrame.class.getName(), Host.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void offlineCategoryScreenHasNoBanner() {
        Host.offline();
        SelectCategory activity = Robolectric.buildActivity(SelectCategory.class).setup().get();
        RelativeLayout layout = activity.findViewById(R.id.r123);
        // Offline, the layout keeps only the one child it starts with, because no banner is added.
        assertEquals(1, layout.getChildCount());
    }

    @Test
    public void framePickOpensEditorWithPhotoUnderFrame() throws Exception {
        // With category 3 chosen, the frame grid must show frames3, and tapping position 2 picks
        // frames3[2].
        AppData.selectedCategory = 3;
        SelectFrame activity = Robolectric.buildActivity(SelectFrame.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid_view);
        assertShows(AppData.frames3, grid);

        tap(grid, 2);
        assertEquals(2, AppData.selectedFrame);
        ShadowActivity.IntentForResult pick = pick(activity);
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        // The result carries a red image, and the editor it opens must show that image under the
        // chosen frame.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Host.picked(Color.RED));
        Intent next = Host.nextStarted(activity);
        assertEquals(PhotoEditing.class.getName(), next.getComponent().getClassName());
        PhotoEditing editor = Robolectric.buildActivity(PhotoEditing.class, next).setup().get();
        Bitmap photo = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.photo)).getDrawable()).getBitmap();
        assertTrue(Host.isRed(photo));
        ImageView frame = editor.findViewById(R.id.frame);
        assertEquals(AppData.frames3[2], shadowOf(frame.getDrawable()).getCreatedFromResId());

        // A pick without a file path has to be decoded from its content Uri, and it still ends up
        // in AppData.selectedPhoto.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Host.pickedWithoutPath(Color.RED));
        assertTrue(Host.isRed(AppData.selectedPhoto));
    }

    @Test
    public void cancelledPickOpensNothing() {
        SelectFrame activity = Robolectric.buildActivity(SelectFrame.class).setup().get();
        tap((GridView) activity.findViewById(R.id.grid_view), 0);
        ShadowActivity.IntentForResult pick = pick(activity);
        // A cancelled pick comes back with null data and must not start the editor.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(Host.nextStarted(activity));
    }
}
