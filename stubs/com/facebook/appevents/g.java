// Stand-in for the Facebook SDK app-events logger's activation: there is no analytics server here.
package com.facebook.appevents;

import android.content.Context;

public class g {
    public static void ar(Context context) {
    }
}
