/* Stand-in for a Google Mobile Ads internal remote ad manager interface (play-services-ads, not served): the loaded
   ad manager that PublisherAdViewLoadedListener receives; AdManagerViewLoader reads its ad listener (zzi) and app event
   listener (zzj). PublisherAdViewLoadedProxy writes it with writeParcelable, so it is a Parcelable. */
package com.google.android.gms.ads.internal.client;

import android.os.Parcelable;
import android.os.RemoteException;

public interface zzbu extends Parcelable {
    zzbh zzi() throws RemoteException;

    zzcb zzj() throws RemoteException;
}
