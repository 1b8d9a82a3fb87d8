/*
 * Shows the category grid; a tap stores its position in AppData.selectedCategory, then picks one
 * interstitial network at random, loads and shows its ad, and opens SelectFrame once the ad is
 * closed or fails. A banner with AppData.googleBannerId is added only when AppData reports a
 * network. Each tap builds a new interstitial in fb_ad or google_ad, so the ad fields hold the
 * latest tap's ad.
 */
package com.syneno.photoframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.AdSizeType;
import unnamed.BannerAdView;
import unnamed.InterstitialAdView;
import unnamed.FrameAdapter;
import unnamed.AppData;

public class SelectCategory extends Activity {
	
	private GridView gridView;
	private ProgressDialog progressDialog;
	private InterstitialAdView interstitialAd;
	private InterstitialAd fbInterstitialAd;
	private Random random;
	private int number;

	/**
	 * Shows the Facebook interstitial as soon as it loads; SelectFrame opens after the ad is
	 * dismissed or reports an error, and only when view is gridView.
	 */
	public void fb_ad(final View view) {
		fbInterstitialAd = new InterstitialAd(this, AppData.fbInterstitialId);
		fbInterstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Show the ad when it's done loading.
				if (fbInterstitialAd.isAdLoaded() && fbInterstitialAd != null) {
					fbInterstitialAd.show();
				}
			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

				// Closes the progress dialog google_ad may have shown; dismissing one that isn't
				// showing does nothing.
				progressDialog.dismiss();
				// Navigation happens only when the triggering view is gridView; any other view
				// just ends the ad.
				if (view == gridView) {
					Intent i = new Intent(getApplicationContext(),
							SelectFrame.class);
					startActivity(i);
				}
			}

			@Override
			public void onError(Ad ad, AdError error) {
				progressDialog.dismiss();
				if (view == gridView) {
					Intent i = new Intent(getApplicationContext(),
							SelectFrame.class);
					startActivity(i);
				}
			}
		});
		fbInterstitialAd.loadAd();
	}

	/**
	 * Shows a progress dialog while the interstitial loads, shows the ad on load, and opens
	 * SelectFrame after it closes or fails to load, when view is gridView.
	 */
	public void google_ad(final View view) {
		progressDialog.setMessage("Showing Ads...");
		interstitialAd = new InterstitialAdView(this);
		interstitialAd.setAdUnitId(AppData.googleInterstitialId);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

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
					Intent i = new Intent(getApplicationContext(),
							SelectFrame.class);
					startActivity(i);
				}
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				progressDialog.dismiss();
				if (view == gridView) {
					Intent i = new Intent(getApplicationContext(),
							SelectFrame.class);
					startActivity(i);
				}
			}

		});
		// Every exit path in the listener dismisses this dialog.
		progressDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_category);

		progressDialog = new ProgressDialog(SelectCategory.this);
		RelativeLayout bannerContainer = findViewById(R.id.r123);

		// With no connection no banner is requested and the container stays empty.
		if (AppData.isNetworkAvailable(SelectCategory.this)) {
			BannerAdView bannerView = new BannerAdView(SelectCategory.this);
			bannerView.setAdSize(AdSizeType.BANNER);
			bannerView.setAdUnitId(AppData.googleBannerId);
			bannerContainer.addView(bannerView);
			AdRequest adRequest = new AdRequest.Builder().build();
			bannerView.loadAd(adRequest);
		}

		random = new Random();

		gridView = findViewById(R.id.frame_list);
		gridView.setAdapter(new FrameAdapter(SelectCategory.this,
				AppData.categoryImages));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View v, int position,
					long id) {
				// Stored before the ad so PhotoEditing later reads this index to pick its frame
				// array.
				AppData.selectedCategory = position;
				// A fresh draw in 1..10 on every tap: even uses fb_ad, odd uses google_ad.
				number = random.nextInt(10) + 1;

				if (number % 2 == 0) {
					fb_ad(gridView);
				} else {
					google_ad(gridView);
				}
			}
		});

	}
}
