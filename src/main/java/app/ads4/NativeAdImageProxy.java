/*
 * Answers each image query from a remote binder. Every method sends an empty request parcel under
 * its transaction code, reads one value from the reply, recycles the reply and then returns that
 * value.
 */
package app.ads4;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A native ad image in another process: each call is the transaction NativeAdImage answers with
 * the same code (1 drawable, 2 uri, 3 scale, 4 width, 5 rotation).
 */
public final class NativeAdImageProxy extends BinderProxy implements ContentInfoService {
    public NativeAdImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final IObjectWrapper getAdResponse() throws RemoteException {
        // The drawable arrives as a strong binder and is turned back into an IObjectWrapper before
        // the reply parcel is recycled.
        Parcel reply = transact(1, obtainParcel());
        IObjectWrapper drawable = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // Recycling happens only after the value is read, because the reply parcel must not be
        // used once it is returned to the pool.
        reply.recycle();
        return drawable;
    }

    @Override
    public final Uri getUri() throws RemoteException {
        Parcel reply = transact(2, obtainParcel());
        Uri uri = (Uri) ParcelUtil.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final double getScore() throws RemoteException {
        // getScore, getStatus and getCount each read one primitive in the same way, differing only
        // in their code and value type.
        Parcel reply = transact(3, obtainParcel());
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public final int getStatus() throws RemoteException {
        Parcel reply = transact(4, obtainParcel());
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public final int getCount() throws RemoteException {
        Parcel reply = transact(5, obtainParcel());
        int rotation = reply.readInt();
        reply.recycle();
        return rotation;
    }
}
