// Stand-in for the Audience Network SDK's ad-choices view: an empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class b extends LinearLayout {
    public b(Context context, p nativeAd, boolean expandable) {
        super(context);
    }
}
