// Stand-in for the Audience Network SDK's full-screen ad activity.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
