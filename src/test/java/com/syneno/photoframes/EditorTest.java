/*
 * Robolectric tests for the photo editor, drawn with native graphics. Setup chooses category 5 and
 * frame 1, decodes a blue gallery photo into AppData.selectedPhoto, and starts PhotoEditing, so
 * every test begins on the same canvas. Touches are built as raw MotionEvents and dispatched to
 * views. Sticker geometry and state are read through reflection on private fields, so renaming a
 * field in StickerView or PhotoEditing breaks these tests. The tests also cover text stickers with
 * the font and colour dialogs, and saving to external storage followed by sharing.
 */
package com.syneno.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppData;
import unnamed.StickerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * The controller is kept so that tests can pause and resume the same editor around a result.
     */
    private ActivityController<PhotoEditing> controller;
    private PhotoEditing editor;
    private RelativeLayout canvas;

    @Before
    public void openEditor() throws Exception {
        AppData.selectedCategory = 5;
        AppData.selectedFrame = 1;
        AppData.selectedPhoto = BitmapFactory.decodeStream(
                Host.context().getContentResolver().openInputStream(Host.galleryPhoto(Color.BLUE)));
        // setup() takes the activity through create, start and resume, so layout has run before
        // any view is measured.
        controller = Robolectric.buildActivity(PhotoEditing.class).setup();
        editor = controller.get();
        canvas = editor.findViewById(R.id.canvas);
        Host.idle();
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Reads a private field by its exact name, and throws if the field has been renamed or
     * removed.
     */
    private static Object field(Object object, String name) throws Exception {
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    /**
     * Coordinates come as x,y pairs, one pair per pointer, and pointer i gets id i. For example,
     * four floats make a two-finger event.
     */
    private static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // All pointers share the one down and event time. Meta state, buttons, device, edge flags,
        // source and flags are 0, and the x and y precision are 1.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * One MOVE straight to the end point is enough, because both StickerView and
     * ImageTouchListener apply the whole step in a single move.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /** The sticker's corners on the canvas: top-left, top-right, bottom-right, bottom-left. */
    private static float[] corners(StickerView sticker) throws Exception {
        Bitmap bitmap = (Bitmap) field(sticker, "bitmap");
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        ((Matrix) field(sticker, "matrix")).mapPoints(points);
        return points;
    }

    private static boolean inEdit(StickerView sticker) throws Exception {
        return (Boolean) field(sticker, "inEdit");
    }

    private List<StickerView> stickers() {
        List<StickerView> stickers = new ArrayList<>();
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof StickerView) {
                stickers.add((StickerView) canvas.getChildAt(i));
            }
        }
        return stickers;
    }

    /**
     * Opens the sticker dialog, taps grid item position, and returns the newest StickerView on the
     * canvas, which is the last one added.
     */
    private StickerView addSticker(int position) {
        editor.findViewById(R.id.more_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> grid = dialog.findViewById(R.id.frame_list);
        grid.performItemClick(null, position, position);
        Host.idle();
        List<StickerView> stickers = stickers();
        return stickers.get(stickers.size() - 1);
    }

    @Test
    public void photoShowsUnderFrameAsScreenWideSquares() {
        int width = editor.getResources().getDisplayMetrics().widthPixels;
        ImageView photo = editor.findViewById(R.id.photo);
        ImageView frame = editor.findViewById(R.id.frame);
        for (View view : new View[] {photo, frame, canvas}) {
            assertEquals(width, view.getWidth());
            assertEquals(width, view.getHeight());
        }
        assertSame(AppData.selectedPhoto, shown(photo));
        assertEquals(AppData.frames5[1], shadowOf(frame.getDrawable()).getCreatedFromResId());
        // A higher child index draws later, so the frame lies over the photo.
        assertTrue(canvas.indexOfChild(frame) > canvas.indexOfChild(photo));
    }

    @Test
    public void frameListPutsTappedFrameOverPhoto() {
        HorizontalListView list = editor.findViewById(R.id.horizontal_list);
        // The frame list stays hidden until the frame button is pressed.
        assertEquals(View.GONE, list.getVisibility());
        editor.findViewById(R.id.frame_button).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        Host.idle();
        View save = editor.findViewById(R.id.done);
        assertTrue(list.getHeight() > 0 && save.getHeight() > 0);
        // Opening the list must not push the save button below the bottom of the window.
        assertTrue(save.getBottom() <= editor.getWindow().getDecorView().getHeight());
        list.performItemClick(null, 2, 2);
        ImageView frame = editor.findViewById(R.id.frame);
        assertEquals(AppData.frames5[2], shadowOf(frame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pickedImageReplacesPhotoOnResume() throws Exception {
        editor.findViewById(R.id.pick_button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        // The result arrives while the editor is paused, as it would when coming back from the
        // gallery; the new image must show after resume.
        controller.pause();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Host.picked(Color.RED));
        controller.resume();
        assertTrue(Host.isRed(shown((ImageView) editor.findViewById(R.id.photo))));

        controller.pause();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Host.pickedWithoutPath(Color.GREEN));
        controller.resume();
        // A pick without a path is decoded from its Uri, and its pixel at (30, 20) must be green.
        assertEquals(Color.GREEN, shown((ImageView) editor.findViewById(R.id.photo)).getPixel(30, 20));
    }

    @Test
    public void photoDragsAndZooms() {
        ImageView photo = editor.findViewById(R.id.photo);
        Matrix start = new Matrix(photo.getImageMatrix());
        drag(photo, 10, 10, 30, 40);
        float[] moved = new float[9];
        float[] before = new float[9];
        photo.getImageMatrix().getValues(moved);
        start.getValues(before);
        // Dragging from (10, 10) to (30, 40) moves the translation by exactly (20, 30).
        assertEquals(before[Matrix.MTRANS_X] + 20, moved[Matrix.MTRANS_X], 0.01);
        assertEquals(before[Matrix.MTRANS_Y] + 30, moved[Matrix.MTRANS_Y], 0.01);

        touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        // The second finger is pointer index 1, and the two fingers start 100 pixels apart. Moving
        // them to 50 and 250 puts them 200 apart, so the scale must double.
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        touch(photo, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
        float[] zoomed = new float[9];
        photo.getImageMatrix().getValues(zoomed);
        assertEquals(moved[Matrix.MSCALE_X] * 2, zoomed[Matrix.MSCALE_X], 0.01);
    }

    @Test
    public void stickersAddMoveScaleRotateSelectAndRemove() throws Exception {
        StickerView first = addSticker(0);
        // The sticker just added is the one in edit mode; adding another takes edit mode away from
        // the first.
        assertTrue(inEdit(first));
        StickerView second = addSticker(1);
        assertTrue(inEdit(second));
        assertFalse(inEdit(first));

        float[] c = corners(second);
        // The drag starts from the sticker's centre, which is on the bitmap, and moves it by (20,
        // 10).
        drag(second, (c[0] + c[4]) / 2, (c[1] + c[5]) / 2, (c[0] + c[4]) / 2 + 20, (c[1] + c[5]) / 2 + 10);
        float[] moved = corners(second);
        assertEquals(c[0] + 20, moved[0], 0.01);
        assertEquals(c[1] + 10, moved[1], 0.01);

        // the scale handle pulled out to twice its distance from the centre, turned a quarter
        float cx = (moved[0] + moved[4]) / 2, cy = (moved[1] + moved[5]) / 2;
        float dx = moved[4] - cx, dy = moved[5] - cy;
        // Turning (dx, dy) by 90 degrees gives (−dy, dx). Doubling that puts the handle twice as
        // far from the centre, so the scale is 2 and the rotation is +90 degrees.
        drag(second, moved[4], moved[5], cx - 2 * dy, cy + 2 * dx);
        float[] turned = corners(second);
        double side = Math.hypot(moved[2] - moved[0], moved[3] - moved[1]);
        assertEquals(2 * side, Math.hypot(turned[2] - turned[0], turned[3] - turned[1]), 0.5);
        // The top edge started horizontal, at an angle of 0, so after the turn it must point at 90
        // degrees.
        assertEquals(90, Math.toDegrees(Math.atan2(turned[3] - turned[1], turned[2] - turned[0])), 0.5);

        float[] f = corners(first);
        // off the bitmap, by the delete handle that a sticker out of edit does not have
        touch(first, MotionEvent.ACTION_DOWN, f[0] - 8, f[1] - 8);
        assertFalse(inEdit(first));
        assertEquals(2, stickers().size());
        // An UP event puts the first sticker back in mode NONE before the next touch.
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Tapping the centre of the first sticker selects it, and the listener takes edit mode
        // away from the second.
        touch(first, MotionEvent.ACTION_DOWN, (f[0] + f[4]) / 2, (f[1] + f[5]) / 2);
        assertTrue(inEdit(first));
        assertFalse(inEdit(second));

        // The first sticker has not moved, so f[0], f[1] is still its delete handle, and tapping
        // it removes only that sticker.
        touch(first, MotionEvent.ACTION_DOWN, f[0], f[1]);
        assertEquals(1, stickers().size());
        assertSame(second, stickers().get(0));
    }

    @Test
    public void textDialogMakesStyledTextSticker() throws Exception {
        editor.findViewById(R.id.text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView preview = dialog.findViewById(R.id.preview_text);
        ((EditText) dialog.findViewById(R.id.text_et)).setText("Hello");
        // The preview follows the typed text asynchronously, so the test idles and polls for up to
        // 5 seconds.
        long deadline = System.currentTimeMillis() + 5000;
        while (!preview.getText().toString().equals("Hello") && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            Host.idle();
        }
        assertEquals("Hello", preview.getText().toString());

        Typeface before = preview.getTypeface();
        AdapterView<?> fonts = dialog.findViewById(R.id.font_list);
        fonts.performItemClick(null, 1, 1);
        assertNotSame(before, preview.getTypeface());

        dialog.findViewById(R.id.color_button).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The sliders sit in alpha, red, green, blue order, so the last three set pure red and the
        // alpha slider is left as it was.
        ViewGroup sliders = (ViewGroup) shadowOf(picker).getView();
        ((SeekBar) sliders.getChildAt(sliders.getChildCount() - 3)).setProgress(255);
        ((SeekBar) sliders.getChildAt(sliders.getChildCount() - 2)).setProgress(0);
        ((SeekBar) sliders.getChildAt(sliders.getChildCount() - 1)).setProgress(0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        // Forcing the alpha byte to FF compares only the RGB part, because the alpha slider was
        // not touched.
        assertEquals(Color.RED, preview.getCurrentTextColor() | 0xFF000000);

        dialog.findViewById(R.id.color_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.idle();
        // Cancelling the colour dialog must show a toast reading "cancel".
        assertEquals("cancel", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.done).performClick();
        assertEquals(1, stickers().size());
        assertFalse(dialog.isShowing());
        Host.idle();
        // After Done, the editor's preview thread must end on its own within 5 seconds.
        Thread polling = (Thread) field(editor, "textAnimThread");
        polling.join(5000);
        assertFalse(polling.isAlive());
    }

    @Test
    public void emptyTextStillMakesSticker() {
        editor.findViewById(R.id.text).performClick();
        Host.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        assertEquals(1, stickers().size());
    }

    @Test
    public void saveWritesCanvasWithoutHandlesAndSharesIt() throws Exception {
        StickerView sticker = addSticker(1);
        float[] c = corners(sticker);
        // every name that the first pick can give is taken by an earlier save
        File dir = new File(Environment.getExternalStorageDirectory(), "PhotoFrame");
        dir.mkdirs();
        // Creates empty files PhotoFrame_0 to PhotoFrame_999, so the save must end up at
        // PhotoFrame_1000.png.
        for (int i = 0; i < 1000; i++) {
            new File(dir, "PhotoFrame_" + i + ".png").createNewFile();
        }
        editor.findViewById(R.id.done).performClick();

        String toast = ShadowToast.getTextOfLatestToast();
        assertEquals("Save Image to : " + new File(dir, "PhotoFrame_1000.png"), toast);
        for (int i = 0; i < 1000; i++) {
            // Every one of the existing files must still be empty, so none of them has been
            // overwritten.
            assertEquals(0, new File(dir, "PhotoFrame_" + i + ".png").length());
        }
        Bitmap saved = BitmapFactory.decodeFile(toast.substring("Save Image to : ".length()));
        assertTrue(saved.sameAs(AppData.editedBitmap));
        assertEquals(canvas.getWidth(), saved.getWidth());
        // The sticker's centre pixel must be in the saved image. Two pixels outside its top-left
        // corner, inside where the red delete handle would have been, the blue photo must show,
        // which proves the handles were not drawn into the save.
        assertEquals(0xFF4CAF50, saved.getPixel((int) (c[0] + c[4]) / 2, (int) (c[1] + c[5]) / 2));
        assertEquals(Color.BLUE, saved.getPixel((int) c[0] - 2, (int) c[1] - 2));
        // Checks the expected pixel near the top-left corner of the saved canvas.
        assertEquals(0xFF7CB342, saved.getPixel(2, 2));

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, Host.nextStarted(editor)).setup().get();
        // ShareActivity must show the very bitmap the save left in AppData.editedBitmap.
        assertSame(AppData.editedBitmap, shown((ImageView) share.findViewById(R.id.previewImage)));
    }

    @Test
    public void failedSaveSaysSoAndStaysInEditor() throws Exception {
        // a plain file where the folder should be, so no image can be written under it
        new File(Environment.getExternalStorageDirectory(), "PhotoFrame").createNewFile();
        editor.findViewById(R.id.done).performClick();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // When the save fails, no share screen is started.
        assertNull(Host.nextStarted(editor));
    }
}
