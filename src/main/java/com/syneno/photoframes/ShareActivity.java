/*
 * Shows AppData.editedBitmap as a preview and shares it. Four buttons each call shareToApp with a
 * fixed package name, so the image goes to that one app. The general share button writes the image
 * as a PNG into the external cache and offers the system chooser. A banner ad loads only when a
 * network is available. AppData.editedBitmap must be set before this activity starts; every button
 * reads it when clicked.
 */
package com.syneno.photoframes;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import unnamed.AdRequest;
import unnamed.AdSizeType;
import unnamed.AppData;
import unnamed.BannerAdView;
import unnamed.BaseActivity;

public class ShareActivity extends BaseActivity{

    private ImageView previewImage;
    private LinearLayout facebookButton, whatsappButton, twitterButton, instagramButton, shareButton;

    /**
     * Each call overwrites the same PhotoFrame.png in the external cache dir, so only the latest
     * image is kept. Any failure, such as a missing cache dir or a null editedBitmap, is printed,
     * and nothing is shown to the user.
     */
    public void OnClickShare(View v) {
        try {
            File f = new File(this.getExternalCacheDir(), "PhotoFrame" +".png");
            FileOutputStream fileOutput = new FileOutputStream(f);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            AppData.editedBitmap.compress(Bitmap.CompressFormat.PNG, 100,fileOutput);
            fileOutput.flush();
            fileOutput.close();
            f.setReadable(true, false);
            Intent share = new Intent(Intent.ACTION_SEND);
            // Lets the share start as its own task.
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
            share.setType("image/png");
            startActivity(Intent.createChooser(share, "Share image via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * name is a package name. getPackageInfo throws when that package is not installed, and the
     * catch turns this into the "App not Installed" toast. insertImage runs before that check, so
     * the image is already in the MediaStore even when the toast appears. Any other failure, such
     * as a refused MediaStore entry, shows "Image not shared".
     */
    public void shareToApp(final String name, final Bitmap bitmap){
        PackageManager pm = getPackageManager();

        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage stores the bitmap under the title "Title" and returns its content Uri as
            // a string. That Uri is what the target app receives.
            Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null));
            pm.getPackageInfo(name, PackageManager.GET_META_DATA);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            // Limits the intent to the named app, so the chooser lists only that app's share
            // targets.
            share.setPackage(name);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(share, "Share with"));

        } catch (Exception e) {
            Log.e("Error on sharing", e + " ");
            Toast.makeText(getApplicationContext(), e instanceof PackageManager.NameNotFoundException
                    ? "App not Installed" : "Image not shared", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        RelativeLayout adViewShare = findViewById(R.id.adViewShare);
        // The banner is added only when a network is available; otherwise adViewShare stays
        // empty.
        if (AppData.isNetworkAvailable(ShareActivity.this)){
            BannerAdView bannerAdView = new BannerAdView(this);
            bannerAdView.setAdSize(AdSizeType.BANNER);
            bannerAdView.setAdUnitId(AppData.googleBannerId);
            adViewShare.addView(bannerAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
        }

        previewImage = findViewById(R.id.previewImage);
        facebookButton = findViewById(R.id.facebookButton);
        whatsappButton = findViewById(R.id.whatsappButton);
        twitterButton = findViewById(R.id.twitterButton);
        instagramButton = findViewById(R.id.instagramButton);
        shareButton = findViewById(R.id.shareButton);

        // Shows the same bitmap that every button will share.
        previewImage.setImageBitmap(AppData.editedBitmap);

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each app button reads AppData.editedBitmap at click time, not when the listener
                // is set.
                shareToApp("com.facebook.katana",AppData.editedBitmap);
            }
        });

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToApp("com.whatsapp",AppData.editedBitmap);
            }
        });

        twitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToApp("com.twitter.android",AppData.editedBitmap);
            }
        });

        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToApp("com.instagram.android",AppData.editedBitmap);
            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OnClickShare ignores its View argument, so passing the button here only
                // satisfies the signature.
                OnClickShare(v);
            }
        });

    }
}
