/* Stand-in for a Google Mobile Ads internal binder interface (play-services-ads, not served): the remote handle an ad
   loader keeps for a loaded ad's response (app.ads4 AdLoaderClient, RemoteAdLoader); zzg() gives a String of it. */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzdn extends IInterface {
    String zzg() throws RemoteException;
}
