/* Stand-in for Google Mobile Ads' internal video lifecycle callbacks binder interface (play-services-ads, not served): the publisher's video callbacks the ad's video state reports start, play, pause, end and mute to. */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzdt extends IInterface {
    void zze() throws RemoteException;

    void zzf(boolean muted) throws RemoteException;

    void zzg() throws RemoteException;

    void zzh() throws RemoteException;

    void zzi() throws RemoteException;
}
