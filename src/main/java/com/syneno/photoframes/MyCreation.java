/*
 * After the content view is set, onCreate fills imagePaths from the PhotoFrame folder before it
 * hands that list to CreationGridAdapter, so a grid position is also the index into imagePaths. It
 * then loads a small native ad and sets up the item listener. A tap sets AppData.editedBitmap
 * before any ad is requested, so the bitmap is in place by the time ShareActivity opens. The
 * interstitial paths repeat the home screen's even/odd split, but they key on gridView and lead
 * only to ShareActivity, opening it when the ad closes or fails.
 */
package com.syneno.photoframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.InterstitialAdView;
import unnamed.CreationGridAdapter;
import unnamed.AppData;

/**
 * Grid of the files saved under PhotoFrame on external storage. Tapping one loads it as
 * AppData.editedBitmap and opens ShareActivity after an interstitial.
 */
public class MyCreation extends Activity
{
    /**
     * Also the key the ad callbacks compare against by reference before opening ShareActivity.
     */
    private GridView gridView;
    /**
     * Filled once by loadImages in onCreate, in the order listFiles returns; the adapter and the
     * click handler both index it by grid position.
     */
    ArrayList<String> imagePaths=new ArrayList<>();
    /**
     * Static, so it holds the most recent listing and is shared by every instance of this screen.
     */
    static File[] imageFiles;
    private ProgressDialog progressDialog;
    /**
     * Last draw, from 1 to 10; an even value picks fb_ad.
     */
    private int number;
    private InterstitialAdView googleInterstitialAd;
    private InterstitialAd facebookInterstitialAd;
    private Random random;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;

    /**
     * Same steps as the home screen's native ad, but inflates the native_adsmall layout. A load
     * error leaves nat_container empty.
     */
    public void loadNativeAd()
    {
        nativeAd=new NativeAd(this,AppData.fbNativeId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad)
            {
                // Drops any earlier binding on this ad object before the new views are registered.
                nativeAd.unregisterView();
                nativeAdContainer=findViewById(R.id.nat_container);
                LayoutInflater inflater = LayoutInflater.from(MyCreation.this);

                // attachToRoot is false; addView on the next line is what attaches the view.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_adsmall, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(MyCreation.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView, 0);

                AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE keeps the button's space when there is no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the call-to-action button take clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
            }
            @Override
            public void onError(Ad ad, AdError adError)
            {
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        nativeAd.loadAd();

    }

    /**
     * Each call appends every entry listFiles returns, with no filter on file type. When the
     * folder is missing or is not a directory, nothing is added and the grid stays empty.
     */
    public void loadImages()
    {
        File file = new File(Environment.getExternalStorageDirectory(), "PhotoFrame");
        if (file.isDirectory()) {
            imageFiles = file.listFiles();
            // null when the folder cannot be listed, for example without storage permission; the
            // grid then shows nothing.
            if (imageFiles != null) {
                for (File imageFile : imageFiles)
                {
                    imagePaths.add(imageFile.getAbsolutePath());
                }
            }
        }
    }


    /**
     * Opens ShareActivity only from the error callback and from onInterstitialDismissed, and only when view is gridView.
     * Nothing here shows progressDialog.
     */
    public  void fb_ad(final View view)
    {
        // A new interstitial every call, shown from onAdLoaded as soon as it is ready.
        facebookInterstitialAd =new InterstitialAd(this, AppData.fbInterstitialId);
        facebookInterstitialAd.setAdListener(new InterstitialAdListener(){

            @Override
            public void onAdLoaded(Ad ad)
            {
                if(facebookInterstitialAd.isAdLoaded())
                {
                    if(facebookInterstitialAd!=null)
                        facebookInterstitialAd.show();
                }
            }
            @Override
            public void onError(Ad ad, AdError adError)
            {
                // A failed load still opens ShareActivity, so the tap is not lost without an ad.
                progressDialog.dismiss();

                if(view==gridView)
                {
                    startActivity(new Intent(getApplicationContext(),ShareActivity.class));
                }
            }
            @Override
            public void onAdClicked(Ad ad)
            {

            }
            @Override
            public void onLoggingImpression(Ad ad)
            {

            }
            @Override
            public void onInterstitialDisplayed(Ad ad)
            {

            }
            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                // Closing the ad leads to the same screen as a failed load.
                progressDialog.dismiss();
                if(view==gridView)
                {
                    startActivity(new Intent(getApplicationContext(),ShareActivity.class));
                }
            }
        });
        facebookInterstitialAd.loadAd();
    }

    public  void google_ad(final View view)
    {
        // The shared dialog stays up while the ad loads, and the fail and close callbacks dismiss
        // it.
        progressDialog.setMessage("Showing Ads...");
        googleInterstitialAd=new InterstitialAdView(this);
        googleInterstitialAd.setAdUnitId(AppData.googleInterstitialId);
        AdRequest adRequest=new AdRequest.Builder().build();
        googleInterstitialAd.loadAd(adRequest);
        googleInterstitialAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it loads; ShareActivity waits for onAdClosed.
                if(googleInterstitialAd.isLoaded())
                {
                    if(googleInterstitialAd!=null)
                        googleInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                // A failed load dismisses the dialog and goes straight to ShareActivity.
                progressDialog.dismiss();
                if(view==gridView)
                {
                    startActivity(new Intent(getApplicationContext(),ShareActivity.class));
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                // Same navigation as a failed load once the ad is closed.
                progressDialog.dismiss();

                if(view==gridView)
                {
                    startActivity(new Intent(getApplicationContext(),ShareActivity.class));
                }
            }

            @Override
            public void onAdOpened() {

            }
        });
        // Shown after the request is started and kept up until one of the callbacks dismisses it.
        progressDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycreation);
        // Created before the listener is set, since both ad paths dismiss it.
        progressDialog=new ProgressDialog(this);
        gridView=findViewById(R.id.gridview);
        // Must run before setAdapter so the adapter gets the filled list.
        loadImages();
        loadNativeAd();
        random =new Random();
        gridView.setAdapter(new CreationGridAdapter(this,imagePaths));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Decoded at tap time from the path at the tapped position.
                // BitmapFactory.decodeFile returns null for a file it cannot decode, and that null
                // is stored as is.
                AppData.editedBitmap = BitmapFactory.decodeFile(imagePaths.get(position));
                // Either ad network is picked at random before sharing opens
                number = random.nextInt(10) + 1;
                // A draw of 4 goes to fb_ad and a draw of 5 to google_ad; five of the ten values
                // go each way.
                if(number%2==0)
                    fb_ad(gridView);
                else
                    google_ad(gridView);
            }
        });

    }
}
