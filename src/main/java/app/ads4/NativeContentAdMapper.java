package app.ads4;

import android.os.IBinder;

/**
 * A mediation adapter's content native ad mapper in another process, reached through its binder
 * (MediationAdapterProxy wraps a remote binder in it when queryLocalInterface gives none).
 */
public class NativeContentAdMapper extends BinderProxy {
    public NativeContentAdMapper(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }
}
