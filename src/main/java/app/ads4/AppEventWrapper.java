package app.ads4;

import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zzcb;

/**
 * The remote app event listener (zzcb) over the app's AppEventListener: each app event's name and
 * data go on to it. AdManagerViewLoader reads the listener back to set it on a new Ad Manager view.
 * The binder descriptor is chosen here (named after the interface): the code does not give it.
 */
public final class AppEventWrapper extends BinderStub implements zzcb {
    public final AppEventListener listener;

    public AppEventWrapper(AppEventListener listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }

    @Override
    public final void zzc(String name, String data) {
        this.listener.onAppEvent(name, data);
    }
}
