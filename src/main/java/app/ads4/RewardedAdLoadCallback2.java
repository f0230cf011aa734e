package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** The remote callback of a rewarded ad load: loaded, failed with a code, or failed with an error. */
public interface RewardedAdLoadCallback2 extends IInterface {
    void onAdLoaded() throws RemoteException;

    void onFailedToLoad(int error) throws RemoteException;

    void onAdError(zze error) throws RemoteException;
}
