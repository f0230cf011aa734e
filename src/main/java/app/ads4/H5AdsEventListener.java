package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

/** The remote listener of an HTML5 ad's events, told each event as a string. */
public interface H5AdsEventListener extends IInterface {
    void notifyEvent(String event) throws RemoteException;
}
