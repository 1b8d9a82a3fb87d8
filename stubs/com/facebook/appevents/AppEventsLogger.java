// Stand-in for the Facebook SDK app-events logger's activation: there is no analytics server here.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
