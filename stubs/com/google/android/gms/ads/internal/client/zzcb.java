/* Stand-in for Google Mobile Ads' remote app event listener interface (play-services-ads, not served): told each app
   event's name and data. */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzcb extends IInterface {
    void zzc(String name, String data) throws RemoteException;
}
