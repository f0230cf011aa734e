package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The app-side full-screen content listener across the binder: RemoteAdLoader takes it,
 * OverlayListenerDelegate tells it of impressions, pauses and the end of the ad, TaskPayload of a
 * failure.
 */
public interface ExtraSink {
    void onAdImpression() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onError(zze error) throws RemoteException;
}
