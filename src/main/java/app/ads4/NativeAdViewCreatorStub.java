/*
 * RemoteCreator that turns the binder for the named delegate creator class into a callable
 * interface. A null binder yields null. A binder whose local interface is already a
 * RemoteCallInterface is returned as is. Any other binder is wrapped in a
 * NativeAdViewDelegateCreatorProxy.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdViewCreatorStub extends com.google.android.gms.dynamic.RemoteCreator<Object> {
    public NativeAdViewCreatorStub() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(final IBinder binder) {
        RemoteCallInterface creator;
        if (binder == null) {
            creator = null;
        }
        else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
            if (queryLocalInterface instanceof RemoteCallInterface) {
                creator = (RemoteCallInterface)queryLocalInterface;
            }
            else {
                creator = new NativeAdViewDelegateCreatorProxy(binder);
            }
        }
        return creator;
    }
}
