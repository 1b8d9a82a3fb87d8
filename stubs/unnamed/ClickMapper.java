// Stand-in for a mediation adapter's click mapper, which the ad SDK hands in.
package unnamed;

import android.os.RemoteException;

interface ClickMapper {
    boolean handlesClicks();

    void handleClick(ViewWrapper view) throws RemoteException;
}
