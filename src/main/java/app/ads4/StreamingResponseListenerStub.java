/*
 * Binder stub for the streaming response listener interface that unpacks two incoming calls and
 * passes them on. Code 1 delivers a file descriptor and code 2 a package result. Each reads one
 * parcelable, calls enforceNoDataAvail, invokes the matching callback and then writes a
 * no-exception reply. Any other code returns false without writing a reply.
 */
package app.ads4;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

/**
 * Subclasses implement ContentCallback's methods, because handleTransaction casts this
 * to it and would otherwise throw ClassCastException.
 */
public abstract class StreamingResponseListenerStub extends BinderStub implements ContentCallback {
    public StreamingResponseListenerStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean handleTransaction(int opCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (opCode) {
            case 1:
                ParcelFileDescriptor pfd = (ParcelFileDescriptor) ParcelUtil.readParcelable(data, ParcelFileDescriptor.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                ((ContentCallback) this).onFileDescriptor(pfd);
            break;
            case 2:
                zzaz result = (zzaz) ParcelUtil.readParcelable(data, zzaz.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                ((ContentCallback) this).onPackageResult(result);
            break;
            default:
                return false;
        }
        // Only the two handled codes reach this point, so each accepted call gets exactly one
        // reply.
        reply.writeNoException();
        return true;
    }
}
