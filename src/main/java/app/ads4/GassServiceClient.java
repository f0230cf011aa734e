package app.ads4;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Plain stand-in for the bound GASS (ad signals) service client (the service itself is not rebuilt):
 * GassConnector's Play services client. It binds the service like the other Play services clients
 * here. Connecting first checks Play services' availability, which needs the manifest's
 * com.google.android.gms.version entry; this build's manifest has none (no manifest merge), so in a
 * run connecting throws before GassConnector's failure callback could queue its default result. The service's binder is handed out as a BinderProxy, on which
 * GassConnector makes its one call.
 */
public final class GassServiceClient extends BaseGmsClient<BinderProxy> {
    /** Descriptor of microG's IGassService AIDL (library lookup: microG GmsCore, gass.internal). */
    public static final String DESCRIPTOR = "com.google.android.gms.gass.internal.IGassService";

    public final int minApkVersion;

    public GassServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
                             BaseGmsClient.BaseOnConnectionFailedListener failedListener, int minApkVersion) {
        // 116: chosen; no code gives a service id for this client (CacheClient's is as unsourced).
        super(context, looper, 116, callbacks, failedListener, null);
        this.minApkVersion = minApkVersion;
    }

    @Override
    public final int getMinApkVersion() {
        return minApkVersion;
    }

    @Override
    protected final BinderProxy createServiceInterface(IBinder binder) {
        return new BinderProxy(binder, DESCRIPTOR);
    }

    @Override
    protected final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    /** Chosen: the "<service package>.START" form the other Play services clients here use. */
    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }
}
