/*
 * Binder interface with two remote callbacks, one taking a zzaz value and one taking a
 * ParcelFileDescriptor, each able to throw RemoteException.
 */
package app.ads4;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

public interface ParcelFileCallback extends IInterface {
    void onPackage(zzaz value) throws RemoteException;

    void onFileDescriptor(ParcelFileDescriptor descriptor) throws RemoteException;
}
