package app.ads4;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

/**
 * Binder interface with two callbacks: one receiving a zzaz package result, one receiving a
 * ParcelFileDescriptor.
 */
public interface ContentCallback extends IInterface {
    void onPackageResult(zzaz zzaz) throws RemoteException;

    void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException;
}
