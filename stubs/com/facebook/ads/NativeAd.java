// Stand-in for the Audience Network SDK's native ad: loadAd() loads, reporting no fill unless
// AdSettings.fill is set; a filled ad has fixed sample texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.deliver(new Runnable() {
            @Override
            public void run() {
                if (AdSettings.fill) {
                    listener.onAdLoaded(NativeAd.this);
                } else {
                    listener.onError(NativeAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /** Drops the views of an earlier registration; there are none to keep here. */
    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return "Sample ad title";
    }

    public String getAdBodyText() {
        return "Sample ad body";
    }

    public String getAdSocialContext() {
        return "Sample social context";
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
