package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The remote callback of an RTB rewarded (or rewarded interstitial) load that IAdLoaderService's
 * loadRewardedAd and loadRewardedInterstitialAd take. MediationAdapterCallback tells it how the
 * adapter's load ended: failed with an error, failed with a message, or loaded.
 */
public interface RewardedAdCallback2 extends IInterface {
    void reportErrorCode(zze error) throws RemoteException;

    void reportErrorMessage(String message) throws RemoteException;

    void reportLoaded() throws RemoteException;
}
