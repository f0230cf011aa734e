package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** The app-open ad's full-screen content events, as AppOpenCallbackStub hands them on (codes 1-5). */
public interface AppOpenContentCallback {
    void onClicked() throws RemoteException;

    void onDismissed() throws RemoteException;

    void onFailedToShow(zze showError) throws RemoteException;

    void onImpression() throws RemoteException;

    void onShown() throws RemoteException;
}
