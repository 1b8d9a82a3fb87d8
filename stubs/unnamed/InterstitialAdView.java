// Stand-in for the Google Mobile Ads SDK's interstitial ad: no fill unless MobileAds.fill is set;
// a shown ad opens, then closes on the main looper.
package unnamed;

import android.content.Context;

public class InterstitialAdView {
    private AdEventListener listener = new AdEventListener() {
    };
    private boolean loaded;

    public InterstitialAdView(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = false;
        MobileAds.deliver(new Runnable() {
            @Override
            public void run() {
                loaded = MobileAds.fill;
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdOpened();
        MobileAds.deliver(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
