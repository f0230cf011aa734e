package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.ads.internal.client.zze;

/**
 * The action AppEventDispatcher runs on its reward listener when an ad fails: CallbackAdapter2's
 * kind 4, split out, hands the error parcel to the remote zzbk listener.
 */
public final class RewardErrorCall implements AdListenerCallback {
    public final zze error;

    public RewardErrorCall(zze error) {
        this.error = error;
    }

    @Override
    public final void onEvent(Object listener) throws RemoteException {
        ((zzbk) listener).zzb(this.error);
    }
}
