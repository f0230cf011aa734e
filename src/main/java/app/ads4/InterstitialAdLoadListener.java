package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The remote callback of an RTB full-screen load that IAdLoaderService's loadAppOpenAd and
 * loadInterstitialAd take (RewardedRtbLoader passes an AdCallbackProxy to both): a failure
 * message, a failure error, or the load finished.
 */
public interface InterstitialAdLoadListener extends IInterface {
    void onEvent(String message) throws RemoteException;

    void onError(zze error) throws RemoteException;

    void onClosed() throws RemoteException;
}
