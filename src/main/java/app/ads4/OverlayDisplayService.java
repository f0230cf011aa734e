package app.ads4;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The overlay display service's binder interface, as OverlayDismissTask calls it. */
public interface OverlayDisplayService extends IInterface {
    void onSignalFailed(Bundle bundle, OverlayCallback callback) throws RemoteException;
}
