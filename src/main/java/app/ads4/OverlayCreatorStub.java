/*
 * The remote creator for the overlay class named in the constructor, which turns the returned
 * binder into a RemoteAdProvider. An implementation in the same process, found through
 * queryLocalInterface, is returned as is. Any other binder is wrapped in an AdOverlayCreatorProxy,
 * and a null binder gives null.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;

public final class OverlayCreatorStub extends com.google.android.gms.dynamic.RemoteCreator<Object> {
    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        RemoteAdProvider adOverlayCreatorProxy;
        if (iBinder == null) {
            adOverlayCreatorProxy = null;
        } else {
            IInterface queryLocalInterface =
                    iBinder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
            if (queryLocalInterface instanceof RemoteAdProvider) {
                return (RemoteAdProvider) queryLocalInterface;
            }
            adOverlayCreatorProxy = new AdOverlayCreatorProxy(iBinder);
        }
        return adOverlayCreatorProxy;
    }

    public OverlayCreatorStub() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }
}
