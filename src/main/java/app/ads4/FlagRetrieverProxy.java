package app.ads4;

import android.os.IBinder;

/**
 * The client side of the ads module's IFlagRetrieverSupplierProxy, which FlagLoaderTask kind 1
 * loads to hand it the flags-accessed-before-initialized listener (transaction 1). Only the binder
 * calls FlagLoaderTask makes through BinderProxy.
 */
public final class FlagRetrieverProxy extends BinderProxy {
    public FlagRetrieverProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
    }
}
