package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The app's rewarded-video listener across the binder, as OverlayListenerDelegate calls it: the
 * ad's lifecycle, the reward earned and a load failure with its code.
 */
public interface AdListenerStub extends IInterface {
    void onDestroy() throws RemoteException;

    void onAdError(AdServiceBinder rewardItem) throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void release() throws RemoteException;

    void onAdFailed(int errorCode) throws RemoteException;
}
