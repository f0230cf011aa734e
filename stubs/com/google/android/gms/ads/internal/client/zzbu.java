/* Stand-in for a Google Mobile Ads internal remote ad manager interface (play-services-ads, not served): the loaded
   ad manager that PublisherAdViewLoadedListener receives; AdManagerViewLoader reads its ad listener (zzi) and app event
   listener (zzj). */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzbu extends IInterface {
    zzbh zzi() throws RemoteException;

    zzcb zzj() throws RemoteException;
}
