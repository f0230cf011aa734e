/* Stand-in for a Google Mobile Ads internal listener interface (play-services-ads, not served): the remote listener that
   the ads code's delegating listeners hand an event value (a client zzs) to. */
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzdg {
    void zze(zzs value) throws RemoteException;
}
