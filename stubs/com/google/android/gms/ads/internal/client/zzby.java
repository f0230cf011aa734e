/* Stand-in for a Google Mobile Ads internal client callback binder interface (play-services-ads, not served): the
   publisher-side listener RemoteActionTask tells through zze() once its channel has a callback. */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzby extends IInterface {
    void zze() throws RemoteException;
}
