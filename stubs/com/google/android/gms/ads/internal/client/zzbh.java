/* Stand-in for Google Mobile Ads' internal ad listener binder interface (play-services-ads, not served): the SDK's remote listener for ad events; the app's own ad code calls these members. */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzbh extends IInterface {
    void zzc() throws RemoteException;

    void zzd() throws RemoteException;

    void zze(int errorCode) throws RemoteException;

    void zzf(zze error) throws RemoteException;

    void zzg() throws RemoteException;

    void zzh() throws RemoteException;

    void zzi() throws RemoteException;

    void zzj() throws RemoteException;

    void zzk() throws RemoteException;
}
