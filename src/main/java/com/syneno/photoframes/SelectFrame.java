/*
 * Shows a grid of frames for the category in AppData.selectedCategory. Tapping a frame stores its
 * position, then shows an interstitial from one of two ad sources picked at random. When that ad
 * closes or fails, the gallery picker opens. The picked image is decoded into
 * AppData.selectedPhoto and PhotoEditing starts. The frame and photo reach the next screen only
 * through static AppData fields, so both must be set before PhotoEditing starts. The picker uses
 * request code 1, which onActivityResult checks before acting.
 */
package com.syneno.photoframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.AppData;
import unnamed.FrameAdapter;
import unnamed.InterstitialAdView;

public class SelectFrame extends Activity {

    private GridView gridView;
    /**
     * Replaced with a fresh instance on every google_ad call.
     */
    private InterstitialAdView interstitialAd;
    /**
     * Replaced with a fresh instance on every fb_ad call.
     */
    private InterstitialAd facebookInterstitial;
    private AdView bannerAd;
    private Random random;
    /**
     * Holds the last random draw, always in the range 1 to 10.
     */
    private int number;
    /**
     * Created once in onCreate and shared by both ad paths. Only google_ad shows it; the ad
     * callbacks dismiss it.
     */
    private ProgressDialog progressDialog;


    /**
     * Shows the AudienceNetwork interstitial for AppData.fbInterstitialId. The gallery picker
     * opens from onError or onInterstitialDismissed, and only when view is gridView. This method never shows
     * progressDialog, and dismissing a dialog that is not showing has no effect.
     */
    public void fb_ad(final View view) {
        // Each call builds a new ad object. The listener below keeps the view argument from this
        // call.
        facebookInterstitial = new InterstitialAd(SelectFrame.this, AppData.fbInterstitialId);
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (facebookInterstitial.isAdLoaded() && facebookInterstitial != null) {
                    facebookInterstitial.show();
                }
            }
            @Override
            public void onError(Ad ad, AdError error) {
                // A failed ad still leads on to the picker, so a load error never leaves the user
                // stuck on the grid.
                progressDialog.dismiss();
                if (view == gridView) {
                    Intent i = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 1 is the only code that onActivityResult handles.
                    startActivityForResult(i, 1);
                }
            }
            @Override
            public void onInterstitialDismissed(Ad ad){
                progressDialog.dismiss();
                if (view == gridView) {
                    Intent i = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(i, 1);
                }
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
        });
        facebookInterstitial.loadAd();
    }

    /**
     * Loads the interstitial for AppData.googleInterstitialId behind a "Showing Ads..." dialog.
     * Both ends of the ad flow, close and load failure, dismiss the dialog and open the picker
     * when view is gridView. Opened and left-application need nothing.
     */
    public void google_ad(final View view) {
        progressDialog.setMessage("Showing Ads...");
        // A new ad object is built per tap and replaces the one held in interstitialAd.
        interstitialAd = new InterstitialAdView(SelectFrame.this);
        interstitialAd.setAdUnitId(AppData.googleInterstitialId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded() && interstitialAd != null) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                progressDialog.dismiss();
                if (view == gridView) {
                    Intent i = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(i, 1);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                progressDialog.dismiss();
                if (view == gridView) {
                    Intent i = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(i, 1);
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
        // The dialog stays up until onAdClosed or onAdFailedToLoad dismisses it.
        progressDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any other request code, does nothing, and the user stays on the
        // grid.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri currImageURI = data.getData();
            // Only the DATA column is requested, which holds the image's file path.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(currImageURI, projection, null, null, null);
            // The query is for a single picked item, so the first row is the only one read.
            cursor.moveToFirst();

            // With a one-column projection this index is 0.
            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = cursor.getString(columnIndex);
            // The path has already been copied into a String, so closing the cursor here loses
            // nothing.
            cursor.close();

            // The bitmap is handed over through the static AppData.selectedPhoto, not an Intent
            // extra, so the next screen must read it from there.
            AppData.selectedPhoto = BitmapFactory.decodeFile(picturePath);
            // A pick with no readable file path, as providers give that keep no local file, is
            // decoded from the content Uri instead.
            if (AppData.selectedPhoto == null) {
                AppData.selectedPhoto = AppData.decodePicked(this, currImageURI);
            }
            // PhotoEditing is started with no extras; it takes the photo and frame from AppData.
            Intent editIntent = new Intent(getApplicationContext(), PhotoEditing.class);
            startActivity(editIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_frame);

        // Built before any tap can happen, since both ad methods and their callbacks use it.
        progressDialog = new ProgressDialog(this);

        // A 50dp-high banner is placed in banner_container above the grid.
        bannerAd = new AdView(this, AppData.fbBannerId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        bannerAd.loadAd();

        gridView = findViewById(R.id.grid_view);
        random = new Random();

        // Values 0 to 9 select frames0 to frames9. Any other value leaves the grid without an
        // adapter, so it shows no frames and no taps can happen.
        if (AppData.selectedCategory==0){
            gridView.setAdapter(new FrameAdapter(this,AppData.frames0));
        }
        else if (AppData.selectedCategory == 1){
            gridView.setAdapter(new FrameAdapter(this,AppData.frames1));
        }
        else if (AppData.selectedCategory == 2){
            gridView.setAdapter(new FrameAdapter(this,AppData.frames2));
        }
        else if (AppData.selectedCategory == 3){
            gridView.setAdapter(new FrameAdapter(this,AppData.frames3));
        }
        else if (AppData.selectedCategory == 4){
            gridView.setAdapter(new FrameAdapter(this,AppData.frames4));
        }
        else if (AppData.selectedCategory == 5){
            gridView.setAdapter(new FrameAdapter(this,AppData.frames5));
        }
        else if (AppData.selectedCategory == 6){
            gridView.setAdapter(new FrameAdapter(this,AppData.frames6));
        }
        else if (AppData.selectedCategory == 7){
            gridView.setAdapter(new FrameAdapter(this,AppData.frames7));
        }
        else if (AppData.selectedCategory == 8){
            gridView.setAdapter(new FrameAdapter(this,AppData.frames8));
        }
        else if (AppData.selectedCategory == 9){
            gridView.setAdapter(new FrameAdapter(this,AppData.frames9));
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The tapped cell's index is what the editing screen uses to choose the frame.
                AppData.selectedFrame = position;
                // nextInt(10) returns 0 to 9, so number runs from 1 to 10. Five values (2, 4, 6,
                // 8, 10) go to fb_ad and five (1, 3, 5, 7, 9) go to google_ad. For example, a draw
                // of 3 gives number 4, which is even, so fb_ad runs.
                number = random.nextInt(10) + 1;
                if (number%2==0){
                    // gridView is passed rather than the tapped cell, so the view == gridView
                    // checks in the ad callbacks pass and the picker opens.
                    fb_ad(gridView);
                }
                else {
                    google_ad(gridView);
                }
            }
        });
    }
}
