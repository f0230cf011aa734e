package app.ads4;

import android.os.RemoteException;

/** The remote manager of HTML5 ads: initialized with its configuration, then destroyed. */
public interface AdsManagerApi extends RemoteLoader {
    void initialize(String config) throws RemoteException;

    void destroy() throws RemoteException;
}
