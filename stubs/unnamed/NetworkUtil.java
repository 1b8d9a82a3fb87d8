// Stand-in for the ad SDK's network helper: reads the device's connectivity.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class NetworkUtil {
    enum NetworkType {
        NONE, CONNECTED
    }

    static NetworkType getConnectionType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null || !info.isConnected() ? NetworkType.NONE : NetworkType.CONNECTED;
    }
}
