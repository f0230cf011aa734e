package app.ads4;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The remote offline utilities: hand over an intent, send an event for an ad, stop. */
public interface OfflineUtils extends IInterface {
    void sendIntent(Intent intent) throws RemoteException;

    void sendEvent(IObjectWrapper adData, String first, String second) throws RemoteException;

    void stop() throws RemoteException;
}
