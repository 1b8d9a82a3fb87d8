package unnamed;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

/**
 * Ties a TabService to the callback stub and component it was created with. Calls pass the stub so
 * the service can tell which session they belong to.
 */
public final class SessionWrapper {
    private final TabService service;
    private final TabCallbackStub stub;
    private final Object mLock = new Object();
    private final ComponentName mComponentName;

    SessionWrapper(TabService service, TabCallbackStub cb, ComponentName component) {
        this.service = service;
        this.stub = cb;
        this.mComponentName = component;
    }

    public boolean mayLaunchUrl(Uri url, Bundle extras,
                                List<Bundle> otherLikelyBundles) {
        try {
            // A RemoteException becomes false, so false means either the service declined or the
            // binder call failed.
            return this.service.mayLaunchUrl(this.stub, url, extras, otherLikelyBundles);
        } catch (RemoteException e) {
            return false;
        }
    }

    IBinder getBinder() {
        return this.stub.asBinder();
    }

    ComponentName getComponentName() {
        return this.mComponentName;
    }

}
