/* Stand-in for a Google Mobile Ads remote load listener interface (play-services-ads, not served): AppEventDispatcher
   calls zzc() when the ad is released to the app, CallbackAdapter2 calls zzb(error) when the load fails. */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzbk extends IInterface {
    void zzb(zze error) throws RemoteException;

    void zzc() throws RemoteException;
}
