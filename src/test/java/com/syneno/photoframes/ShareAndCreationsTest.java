/*
 * Checks the share screen and the saved-creations grid. ShareActivity previews and exports the
 * edited bitmap held in AppData, and MyCreation lists PNG files from a PhotoFrame folder on
 * external storage and hands a tapped file to ShareActivity. The @Before fills
 * AppData.editedBitmap first because each share screen reads it, while install and saveCreation
 * set up the package list and the folder that a test needs.
 */
package com.syneno.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppData;
import unnamed.BannerAdView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareAndCreationsTest {

    @Before
    public void edited() {
        // A solid green 50x50 bitmap, made fresh for each test, so preview and export checks can
        // compare against it.
        AppData.editedBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        AppData.editedBitmap.eraseColor(Color.GREEN);
    }

    private static ShareActivity share() {
        return Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Adds the package to the shadow package manager's list of installed packages.
        shadowOf(Host.context().getPackageManager()).installPackage(info);
    }

    private static File saveCreation(String name, int color) throws Exception {
        // The folder the creations test reads from; mkdirs also creates missing parents and does
        // nothing if the folder already exists.
        File dir = new File(Environment.getExternalStorageDirectory(), "PhotoFrame");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void previewShowsEditedImageWithBannerOnlyOnline() {
        ShareActivity activity = share();
        // assertSame requires the very same Bitmap object, not an equal copy.
        assertSame(AppData.editedBitmap, shown((ImageView) activity.findViewById(R.id.previewImage)));
        assertTrue(((RelativeLayout) activity.findViewById(R.id.adViewShare)).getChildAt(0) instanceof BannerAdView);

        Host.offline();
        // A fresh share screen built while offline must leave the banner slot empty.
        assertEquals(0, ((RelativeLayout) share().findViewById(R.id.adViewShare)).getChildCount());
    }

    @Test
    public void appButtonsShareToInstalledAppOnly() {
        // Parallel arrays: index i pairs a share button with the package it must target.
        int[] buttons = {R.id.facebookButton, R.id.whatsappButton, R.id.twitterButton, R.id.instagramButton};
        String[] packages = {"com.facebook.katana", "com.whatsapp", "com.twitter.android", "com.instagram.android"};
        ShareActivity activity = share();
        for (int i = 0; i < buttons.length; i++) {
            // Clears the previous round's toast so the check below sees only this click's.
            ShadowToast.reset();
            activity.findViewById(buttons[i]).performClick();
            assertEquals("App not Installed", ShadowToast.getTextOfLatestToast());
            assertNull(Host.nextStarted(activity));

            // After install, the same button must start a chooser whose inner SEND intent targets
            // that package and carries a Uri stream.
            install(packages[i]);
            activity.findViewById(buttons[i]).performClick();
            Intent chooser = Host.nextStarted(activity);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) instanceof Uri);
        }
    }

    @Test
    public void shareButtonWritesPngAndOpensChooser() {
        ShareActivity activity = share();
        activity.findViewById(R.id.shareButton).performClick();
        Intent chooser = Host.nextStarted(activity);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The export goes to PhotoFrame.png in the external cache dir and is shared as a file Uri;
        // sameAs then compares size, config and every pixel with the edited bitmap.
        File file = new File(activity.getExternalCacheDir(), "PhotoFrame.png");
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(BitmapFactory.decodeFile(file.getPath()).sameAs(AppData.editedBitmap));
    }

    @Test
    public void creationsShowSavedFilesAndOpenTappedOne() throws Exception {
        saveCreation("PhotoFrame_1.png", Color.RED);
        saveCreation("PhotoFrame_2.png", Color.BLUE);
        MyCreation activity = Robolectric.buildActivity(MyCreation.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // Item 0 is a file path, and the test decodes whichever file it names rather than assuming
        // red or blue, so the listing order does not matter.
        String first = (String) grid.getAdapter().getItem(0);
        ImageView thumbnail = (ImageView) grid.getAdapter().getView(0, null, grid);
        // The corner pixels match only if the thumbnail came from that file, since the two files
        // differ in colour.
        assertEquals(BitmapFactory.decodeFile(first).getPixel(0, 0), shown(thumbnail).getPixel(0, 0));

        grid.performItemClick(thumbnail, 0, 0);
        // The click's work runs on the main looper, so the looper is drained before the started
        // intent is read.
        Host.idle();
        Intent next = Host.nextStarted(activity);
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // A share screen built from that intent must preview the tapped file's pixels, which
        // differ from the green edited bitmap.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        assertTrue(BitmapFactory.decodeFile(first).sameAs(shown((ImageView) share.findViewById(R.id.previewImage))));
    }

    @Test
    public void noCreationsFolderShowsNothing() {
        // With no file saved in this test, the grid adapter must report zero items.
        MyCreation activity = Robolectric.buildActivity(MyCreation.class).setup().get();
        assertEquals(0, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
    }
}
