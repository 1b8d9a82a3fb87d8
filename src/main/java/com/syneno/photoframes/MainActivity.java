/*
 * Home screen of the photo frame app. onCreate stores the screen size in static fields, asks for
 * storage permissions if they are missing, fills a native ad slot and starts a background
 * store-page version check, then wires four buttons. The category and creation buttons each hand
 * their own view to one of two interstitial paths, and that path opens the matching screen once
 * its ad closes or fails to load. Rate and more-apps open store links only when a network is
 * reported. Back press shows a dialog with a banner ad, and an image returned to onActivityResult
 * is decoded into AppData.selectedPhoto before PhotoEditing opens.
 */
package com.syneno.photoframes;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.InterstitialAdView;
import unnamed.BaseActivity;
import unnamed.AppData;
import unnamed.MobileAds;

public class MainActivity extends BaseActivity
{
    /**
     * categoryButton and creationButton double as keys: the ad callbacks compare the view they
     * were given against them by reference to pick the screen to open.
     */
    private ImageView categoryButton, creationButton, rateButton, moreAppsButton;
    /**
     * Last random draw, from 1 to 10 inclusive; an even value picks fb_ad.
     */
    private int number;
    /**
     * Built once in onCreate and reused by every ad request; google_ad shows it, and the close and
     * failure callbacks of both ad paths dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced with a new instance on every click that picks this path.
     */
    private InterstitialAdView googleInterstitialAd;
    /**
     * Also replaced on every click that picks this path; its own callbacks read this field.
     */
    private InterstitialAd facebookInterstitialAd;
    private Random random;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    private AdView bannerAd;
    /**
     * Screen size in pixels, written in onCreate from the default display; other classes can read
     * these public statics, and they stay 0 until that runs.
     */
    public static int height;
    public static int width;


    /**
     * Request code 1 is the value onRequestPermissionsResult checks; both permissions are asked
     * for in one system prompt.
     */
    private void requestPermission()
    {
        ActivityCompat.requestPermissions(MainActivity.this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
    }



    /**
     * Called from the version check's onPostExecute when the store version differs. Because the
     * dialog is not cancelable, only its two buttons close it.
     */
    public void showUpdateDialog()
    {
        View view=getLayoutInflater().inflate(R.layout.myupdate,null);
        AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity.this);
        builder.setView(view);
        builder.setCancelable(false);
        builder.setNegativeButton("CANCLE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppData.isNetworkAvailable(MainActivity.this))
                {
                    // The market: scheme is tried first; if no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the http store page is
                    // opened instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent myApp = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK open it in a task of its own.
                    myApp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(myApp);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                    }
                }
                else {
                    // When AppData.isNetworkAvailable reports no network, only this toast shows
                    // and nothing is opened.
                    Toast.makeText(getApplicationContext(), "No Internet Conection Available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        builder.create().show();
    }







    /**
     * Returns true only when both read and write are granted; if either is missing, onCreate
     * requests both again.
     */
    public boolean hasStoragePermissions()
    {

            int firstpermissionSt= ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int secondpermissionSt= ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if(firstpermissionSt== PackageManager.PERMISSION_GRANTED && secondpermissionSt== PackageManager.PERMISSION_GRANTED)
            {
                return true;
            }
            else {
                return false;
            }
    }



    /**
     * Creates the ad with AppData.fbNativeId and fills views only in onAdLoaded. onError does
     * nothing, so a failed load leaves nat_container empty.
     */
    public void loadNativeAd()
    {
        nativeAd=new NativeAd(this,AppData.fbNativeId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad)
            {
                // Clears any earlier view registration on this ad object before
                // registerViewForInteraction binds the new views below.
                nativeAd.unregisterView();
                nativeAdContainer=findViewById(R.id.nat_container);
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);

                // Inflated with attachToRoot false, so the next line's addView is the only thing
                // that attaches it to the container.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(MainActivity.this, nativeAd, true);
                // Index 0 places the AdChoices view first in its container.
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
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the call-to-action button take clicks; the media and icon
                // views are passed separately to registerViewForInteraction.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
            }
            @Override
            public void onError(Ad ad, AdError adError) {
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
     * progressDialog must already exist, so this may only run after onCreate. Nothing here shows
     * the dialog; the next screen opens only from the error callback and from onInterstitialDismissed.
     */
    public  void fb_ad(final View view)
    {
        // A new interstitial for every call; the listener works only on the view captured from the
        // caller.
        facebookInterstitialAd =new InterstitialAd(this, AppData.fbInterstitialId);
        facebookInterstitialAd.setAdListener(new InterstitialAdListener(){

            @Override
            public void onAdLoaded(Ad ad)
            {
                // The ad is shown as soon as it finishes loading, so the next screen opens only
                // after the user closes it.
                if(facebookInterstitialAd.isAdLoaded())
                {
                    if(facebookInterstitialAd!=null)
                        facebookInterstitialAd.show();
                }
            }
            @Override
            public void onError(Ad ad, AdError adError)
            {
                // On a failed load the target screen opens right away, so the button still leads
                // somewhere without an ad.
                progressDialog.dismiss();

                // Compared by reference: categoryButton opens SelectCategory, creationButton opens
                // MyCreation, and any other view opens nothing.
                if(view==categoryButton)
                {
                    startActivity(new Intent(getApplicationContext(),SelectCategory.class));
                }
                else if(view==creationButton)
                {
                    startActivity(new Intent(getApplicationContext(),MyCreation.class));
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
                // Dismissing the ad triggers the same navigation as a failed load.
                progressDialog.dismiss();
                if(view==categoryButton)
                {
                    startActivity(new Intent(getApplicationContext(),SelectCategory.class));
                }
                else if(view==creationButton)
                {
                    startActivity(new Intent(getApplicationContext(),MyCreation.class));
                }
            }
        });
        facebookInterstitialAd.loadAd();
    }


    public  void google_ad(final View view)
    {
        // Sets the message on the shared dialog that stays up while the ad loads; the fail and
        // close callbacks dismiss it.
        progressDialog.setMessage("Showing Ads...");
        googleInterstitialAd=new InterstitialAdView(this);
        googleInterstitialAd.setAdUnitId(AppData.googleInterstitialId);
        AdRequest adRequest=new AdRequest.Builder().build();
        googleInterstitialAd.loadAd(adRequest);
        googleInterstitialAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it loads, so the screen switch waits for onAdClosed.
                if(googleInterstitialAd.isLoaded())
                {
                    if(googleInterstitialAd!=null)
                        googleInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                // A failed load dismisses the dialog and opens the target screen directly, with
                // the same view mapping as fb_ad.
                progressDialog.dismiss();
                if(view==categoryButton)
                {
                    startActivity(new Intent(getApplicationContext(),SelectCategory.class));
                }
                else if(view==creationButton)
                {
                    startActivity(new Intent(getApplicationContext(),MyCreation.class));
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                // Closing the ad leads to the same screen as a failed load.
                progressDialog.dismiss();

                if(view==categoryButton)
                {
                    startActivity(new Intent(getApplicationContext(),SelectCategory.class));
                }
                else if(view==creationButton)
                {
                    startActivity(new Intent(getApplicationContext(),MyCreation.class));
                }
            }

            @Override
            public void onAdOpened() {

            }
        });
        // Shown last, after the request has been started, and kept up until one of the callbacks
        // above dismisses it.
        progressDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both ad SDKs are set up before loadNativeAd and any click can request an ad.
        MobileAds.initialize(getApplicationContext());
        com.facebook.appevents.AppEventsLogger.activateApp(this);
        // Must exist before any button click, since both ad paths call dismiss on it.
        progressDialog=new ProgressDialog(this);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;

        // Only asks when at least one of the two permissions is missing, so a returning user with
        // both granted sees no prompt.
        if(!hasStoragePermissions())
        {
          requestPermission();
        }

        loadNativeAd();

        // pInfo stays null if the package lookup throws; the next step reads versionName from it.
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Compared with the store text by equals, so any difference shows the dialog: with "1.2"
        // installed, both "1.3" and "1.1" from the store trigger it.
        final String version = pInfo.versionName;

        // The store page is fetched in the background, so onCreate goes on to wire the buttons
        // at once and the versions are compared when the fetch returns or fails.
        new VersionChecker() {
            @Override
            protected void onPostExecute(String newversion) {
                // null comes back when the fetch throws inside fetchLatestVersion or finds no
                // match, and then the dialog is skipped.
                if(newversion!=null)
                {
                    if(!version.equals(newversion))
                    {
                        showUpdateDialog();
                    }
                }
            }
        }.execute();

        categoryButton=findViewById(R.id.category);
        creationButton=findViewById(R.id.creation);
        rateButton=findViewById(R.id.rate);
        moreAppsButton=findViewById(R.id.moreapps);

        // A single Random serves both buttons.
        random =new Random();
        // Either ad network is picked at random before the next screen opens
        categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // nextInt(10) + 1 gives 1 to 10; five values (2, 4, 6, 8, 10) go to fb_ad and five
                // odd ones go to google_ad, so each path has an equal chance. A draw of 7 calls
                // google_ad.
                number = random.nextInt(10) + 1;
                if(number%2==0)
                    fb_ad(categoryButton);
                else
                google_ad(categoryButton);
            }
        });

        creationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Same even/odd split as the category button, with creationButton passed so the
                // callbacks open MyCreation.
                number = random.nextInt(10) + 1;
                if(number%2==0)
                    fb_ad(creationButton);
                else
                    google_ad(creationButton);
            }
        });

        // Opens this app's store page with the same market-first, http-fallback order as the
        // update dialog.
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (AppData.isNetworkAvailable(MainActivity.this))
                {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent myApp = new Intent(Intent.ACTION_VIEW, uri);
                    myApp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(myApp);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
                else {
                    Toast.makeText(getApplicationContext(), "No Internet Conection Available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Same network check as the rate button; with no network only the toast shows.
                if (AppData.isNetworkAvailable(MainActivity.this))
                {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                    Intent myApp = new Intent(Intent.ACTION_VIEW, uri);
                    myApp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(myApp);
                    } catch (ActivityNotFoundException e) {
                        // The fallback intent uses the same https address as the first attempt but
                        // without the task flags.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "No Internet Conection Available", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only request code 1 from requestPermission is handled, and an empty result array (an
        // interrupted prompt) is skipped.
        if(requestCode==1 && grantResults.length>0)
        {
            // Only the first result, the read permission, is checked; the write result at index 1
            // does not change what happens here.
            boolean readAccept=grantResults[0]==PackageManager.PERMISSION_GRANTED ;
            if(!readAccept)
            {
                Toast.makeText(this,"Permission Denied",Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs only for request code 1 with RESULT_OK; a cancelled pick does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK)
        {
            final Uri selectedImage = data.getData();
            final String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Asks the content resolver for the DATA column of the picked Uri to get a file path
            // that decodeFile can read.
            Cursor c = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            // Only the first row is read; the cursor is closed before decoding because only the
            // path string is needed.
            c.moveToFirst();
            final int columnIndex = c.getColumnIndex(filePathColumn[0]);
            final String imgDecodableString = c.getString(columnIndex);
            c.close();
            AppData.selectedPhoto = BitmapFactory.decodeFile(imgDecodableString);
            // A pick with no readable file path, as providers give that keep no local file, is
            // decoded from the content Uri instead.
            if (AppData.selectedPhoto == null)
            {
                AppData.selectedPhoto = AppData.decodePicked(this, selectedImage);
            }
            // PhotoEditing opens after AppData.selectedPhoto is set by one of the two decodes.
            startActivity(new Intent(getApplicationContext(),PhotoEditing.class));
        }

    }


    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is never called, so back shows this full-screen dialog instead of
        // leaving; only the exit button ends the screen.
        final Dialog dialog=new Dialog(this,R.style.full_screen_dialog);
        dialog.setContentView(R.layout.rate);
        Button rate = dialog.findViewById(R.id.btn_rate);
        Button exit=dialog.findViewById(R.id.exit);
        // A new 250-high rectangle banner is made on every back press and added to the dialog's
        // result layout.
        bannerAd =new AdView(this, AppData.fbBannerId, AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout result=dialog.findViewById(R.id.result);
        result.addView(bannerAd);
        bannerAd.loadAd();

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Same store-opening steps as the rate button on the home screen.
                if (AppData.isNetworkAvailable(MainActivity.this))
                {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent myApp = new Intent(Intent.ACTION_VIEW, uri);
                    myApp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(myApp);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
                else {
                    Toast.makeText(getApplicationContext(), "No Internet Conection Available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // finishAffinity ends this activity and the ones below it in the task, then the
                // ACTION_CLOSE broadcast goes out to any receiver listening for that action.
                finishAffinity();
                sendBroadcast(new Intent("ACTION_CLOSE"));
                finish();
            }
        });
        dialog.show();

    }

    // Reads the published version from the app's store page
    class VersionChecker extends AsyncTask<String,Object,String>
    {
        /**
         * Starts null for each new task and is overwritten by every sibling element visited.
         */
        String latestVersion;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... strings) {
         // execute() is called with no arguments, so strings is empty; fetchLatestVersion does not
         // read its parameters.
         return fetchLatestVersion(strings);
        }

        protected  String fetchLatestVersion(String... params){
            try{
                // Blocking jsoup fetch with a 30000 ms timeout. hl=en asks for the English page so
                // the "Current Version" label can match, and a desktop user agent and referrer are
                // sent.
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en").timeout(30000).userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").referrer("http://www.google.com").get();
                if (document!=null) {
                    // For each element whose own text contains "Current Version", every sibling's
                    // own text overwrites latestVersion in turn. If the label has siblings A then
                    // B, the result is B's text.
                    for (Element ele : document.getElementsContainingOwnText("Current Version")) {
                        if(ele.siblingElements()!=null)
                        {
                            for (Element ele1 : ele.siblingElements()) {
                                latestVersion= ele1.ownText();
                            }
                        }

                    }
                }

            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // Stays null when the fetch throws or no element is visited; onPostExecute then skips
            // the comparison.
            return latestVersion;
        }
    }

}
