/* Stand-in for a Google Mobile Ads remote full-screen content listener interface (play-services-ads, not served):
   AppEventDispatcher calls zzb() on the impression, zzc() on pause and zzf(), zze() on destroy;
   AdEventAdapter calls zzd(error) when the ad fails. */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzci extends IInterface {
    void zzb() throws RemoteException;

    void zzc() throws RemoteException;

    void zzd(zze error) throws RemoteException;

    void zze() throws RemoteException;

    void zzf() throws RemoteException;
}
