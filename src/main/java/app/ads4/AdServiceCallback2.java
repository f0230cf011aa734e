/*
 * Binder callback contract for an ad service: it extends IInterface and every method may throw
 * RemoteException. It covers lifecycle notices (start, pause, resume, stop, destroy, refresh),
 * visibility changes, load outcomes given as codes, messages or error objects, and setters that
 * attach event listeners, an ad request and a state value.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdServiceCallback2 extends IInterface {
    void handleError(String str) throws RemoteException;

    void loadAd(zze error) throws RemoteException;

    void onCode(int i) throws RemoteException;

    void onCodeMessage(int i, String str) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onHidden() throws RemoteException;

    void onNoAd() throws RemoteException;

    void onOpen() throws RemoteException;

    void onPause() throws RemoteException;

    void onReady() throws RemoteException;

    void onRefresh() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onVisible() throws RemoteException;

    void recordEvent(String str, String str2) throws RemoteException;

    void sendAdResponse(AdResponseData adResponseData, String str) throws RemoteException;

    void setAdEventListener(AdRequestListener2 adRequestListener2) throws RemoteException;

    void setAdRequest(zze error) throws RemoteException;

    void setAppEventListener(VersionedService versionedService) throws RemoteException;

    void setState(int i) throws RemoteException;
}
