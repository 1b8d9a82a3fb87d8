/*
 * Drives the home screen under Robolectric: each test starts MainActivity, clicks its buttons or
 * feeds it results, then checks the intents, toasts and dialogs that follow. Host supplies the
 * simulated network, store page and gallery. The store page, the gate and the two ad fill flags
 * are static and outlive a test, so serveStore runs before each test and reset runs after it.
 * Tests that depend on the background store check call Host.fetched before looking for a dialog,
 * and they call Host.idle after clicks whose work is posted to the main looper.
 */
package com.syneno.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;

import java.util.Random;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppData;
import unnamed.MobileAds;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    /**
     * Compared as an exact string against the toast the app shows when it finds no network, so it
     * must match that text character for character.
     */
    private static final String NO_INTERNET = "No Internet Conection Available";

    /**
     * Runs before every test, but the https handler is installed only on the first call in the
     * JVM; later calls return at once.
     */
    @Before
    public void serveStore() {
        Host.serveStore();
    }

    /**
     * Clears static state that would carry into the next test in the same JVM: a leftover 2.0 page
     * would raise the update dialog, and a gate that was never counted down would hold each store
     * fetch for 10 seconds.
     */
    @After
    public void reset() {
        Host.storePage = null;
        Host.storeGate = null;
        MobileAds.fill = false;
        AdSettings.fill = false;
    }

    /** Starts the home screen; the permission request it makes is taken off the started list. */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /**
     * Only the version text varies: tests pass 2.0 to get the update dialog and 1.0 to get none.
     */
    private static String page(String version) {
        return "<html><body><div><span>Current Version</span><span>" + version + "</span></div></body></html>";
    }

    /** Makes the activity draw the given number, so a test picks the ad network (even: Facebook). */
    private static void draw(MainActivity activity, int number) throws Exception {
        // Replaces the activity's private random field by reflection, so this name must stay in
        // step with MainActivity.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("random");
        field.setAccessible(true);
        field.set(activity, new Random() {
            @Override
            public int nextInt(int bound) {
                // The bound is ignored: draw(activity, 1) makes every nextInt return 0, and
                // draw(activity, 2) makes every nextInt return 1.
                return number - 1;
            }
        });
    }

    @Test
    public void startShowsButtonsAndAsksForStorage() {
        MainActivity activity = start();
        for (int id : new int[] {R.id.category, R.id.creation, R.id.rate, R.id.moreapps}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // The request must carry code 1 and list read storage first and write storage second.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);

        // Only the first of the two is denied, yet the denial toast is still expected, so one
        // refusal is enough to trigger it.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedStorageIsNotAskedFor() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void newerStoreVersionShowsUpdateDialog() throws Exception {
        Host.storePage = page("2.0");
        start();
        // Waits until the store fetch has finished and its result has been delivered, because the
        // dialog appears only after that.
        Host.fetched();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dismissal is handled on the main looper, so the looper is drained before the test
        // checks that the dialog closed.
        Host.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateOpensStoreOrSaysOffline() throws Exception {
        Host.storePage = page("2.0");
        MainActivity activity = start();
        Host.fetched();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's work runs once the looper is drained; with a network present it
        // must start the store's market page.
        Host.idle();
        assertEquals("market://details?id=com.syneno.photoframes", Host.nextStarted(activity).getDataString());

        // Drops the active network, then clicks the same dialog again, since it is still the
        // latest one; this time it must start nothing and show the offline toast.
        Host.offline();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertNull(Host.nextStarted(activity));
        assertEquals(NO_INTERNET, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameVersionOrUnreachableStoreShowsNoDialog() throws Exception {
        // A 1.0 page must not raise the dialog. Neither must a null page, whose connect throws as
        // if the store were unreachable.
        Host.storePage = page("1.0");
        start();
        Host.fetched();
        assertNull(ShadowDialog.getLatestDialog());
        Host.storePage = null;
        start();
        Host.fetched();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void slowStoreLeavesButtonsWorkingUntilItAnswers() throws Exception {
        Host.storePage = page("2.0");
        // The closed gate holds the fetch inside connect, so the rate click below runs while the
        // store has not yet answered.
        Host.storeGate = new CountDownLatch(1);
        MainActivity activity = start();
        activity.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.syneno.photoframes", Host.nextStarted(activity).getDataString());
        // Opening the gate lets the fetch finish; fetched then waits for it and delivers the 2.0
        // result, which must show the dialog.
        Host.storeGate.countDown();
        Host.fetched();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void categoryOpensAfterNoFillOnEitherNetwork() throws Exception {
        MainActivity activity = start();
        // With both fill flags false, draws 1 and 2 must each still lead to the category screen
        // once the looper is drained.
        for (int number : new int[] {1, 2}) {
            draw(activity, number);
            activity.findViewById(R.id.category).performClick();
            Host.idle();
            assertEquals(SelectCategory.class.getName(), Host.nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void creationOpensAfterShownAdClosesOnEitherNetwork() throws Exception {
        // Both fill flags are set, and whichever number is drawn, the creations screen is still
        // expected after the looper runs.
        MobileAds.fill = true;
        AdSettings.fill = true;
        MainActivity activity = start();
        for (int number : new int[] {1, 2}) {
            draw(activity, number);
            activity.findViewById(R.id.creation).performClick();
            Host.idle();
            assertEquals(MyCreation.class.getName(), Host.nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void rateAndMoreAppsOpenStorePagesOrSayOffline() {
        MainActivity activity = start();
        activity.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.syneno.photoframes", Host.nextStarted(activity).getDataString());
        activity.findViewById(R.id.moreapps).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                Host.nextStarted(activity).getDataString());

        Host.offline();
        activity.findViewById(R.id.rate).performClick();
        assertEquals(NO_INTERNET, ShadowToast.getTextOfLatestToast());
        // Without this reset, the next assertion could pass on the rate button's toast even if
        // more apps showed none.
        ShadowToast.reset();
        activity.findViewById(R.id.moreapps).performClick();
        assertEquals(NO_INTERNET, ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextStarted(activity));
    }

    @Test
    public void backShowsRateExitDialogWithBanner() {
        MainActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's window is laid out on the main looper, so the looper is drained before
        // heights are compared; equal heights mean the dialog fills the activity's window.
        Host.idle();
        assertEquals(activity.getWindow().getDecorView().getHeight(), dialog.getWindow().getDecorView().getHeight());
        LinearLayout result = dialog.findViewById(R.id.result);
        assertTrue(result.getChildAt(0) instanceof AdView);
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedImageOpensEditorWithThatPhoto() throws Exception {
        MainActivity activity = start();
        // Request code 1 with RESULT_OK and a media store Uri is the shape of a gallery pick,
        // after which the app must start the editor showing the red photo.
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, Host.picked(Color.RED));
        Intent next = Host.nextStarted(activity);
        assertEquals(PhotoEditing.class.getName(), next.getComponent().getClassName());

        PhotoEditing editor = Robolectric.buildActivity(PhotoEditing.class, next).setup().get();
        ImageView photo = editor.findViewById(R.id.photo);
        assertTrue(Host.isRed(((BitmapDrawable) photo.getDrawable()).getBitmap()));

        // A provider whose path column is null must still leave the red photo in
        // AppData.selectedPhoto.
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, Host.pickedWithoutPath(Color.RED));
        assertTrue(Host.isRed(AppData.selectedPhoto));
    }

    @Test
    public void filledNativeAdShowsItsViews() {
        // With the native fill flag set, the container must hold exactly one ad view once the
        // looper runs, showing the asserted title and call to action plus an ad choices child.
        AdSettings.fill = true;
        MainActivity activity = start();
        Host.idle();
        LinearLayout container = activity.findViewById(R.id.nat_container);
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        assertEquals("Sample ad title", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Install", ((TextView) ad.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        assertNotNull(((LinearLayout) ad.findViewById(R.id.ad_choices_container)).getChildAt(0));
    }
}
