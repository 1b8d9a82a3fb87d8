package unnamed;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import java.util.List;

/**
 * Ties a custom-tabs service to the callback stub and component it was created with. Calls pass the stub so
 * the service can tell which session they belong to.
 */
public final class SessionWrapper {
    private final ICustomTabsService service;
    private final ICustomTabsCallback.Stub stub;
    private final Object mLock = new Object();
    private final ComponentName mComponentName;

    SessionWrapper(ICustomTabsService service, ICustomTabsCallback.Stub cb, ComponentName component) {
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
