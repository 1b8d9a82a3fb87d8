// Stand-in for the Audience Network SDK's native ad: iA() loads, reporting no fill unless
// AdSettings.fill is set; a filled ad has fixed sample texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class p implements Ad {
    private r listener;

    public p(Context context, String placementId) {
    }

    public void a(r listener) {
        this.listener = listener;
    }

    public void iA() {
        AdSettings.deliver(new Runnable() {
            @Override
            public void run() {
                if (AdSettings.fill) {
                    listener.a(p.this);
                } else {
                    listener.a(p.this, AdError.NO_FILL);
                }
            }
        });
    }

    /** Drops the views of an earlier registration; there are none to keep here. */
    public void jt() {
    }

    public String jk() {
        return "Sample ad title";
    }

    public String jl() {
        return "Sample ad body";
    }

    public String jn() {
        return "Sample social context";
    }

    public String jm() {
        return "Install";
    }

    public String jo() {
        return "Sponsored";
    }

    public boolean ji() {
        return true;
    }

    public void a(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
