/* Stand-in for Google Mobile Ads' internal offline work scheduler interface zzbr (play-services-ads, not served): the
   binder through which the ad code schedules the sender of buffered offline pings (zze) and the offline notification
   (zzf), both handed the context wrapped in an IObjectWrapper. */
package com.google.android.gms.ads.internal.util;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbr {
    void zze(IObjectWrapper context) throws RemoteException;

    boolean zzf(IObjectWrapper context, String uri, String gwsQueryId) throws RemoteException;
}
