// Stand-in for a mediation adapter's older click mapper, which the ad SDK hands in.
package unnamed;

import android.os.RemoteException;

interface FallbackClickMapper {
    boolean handlesClicks();

    void handleClick(ViewWrapper view) throws RemoteException;
}
