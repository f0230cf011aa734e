/*
 * Serves one native ad image over Binder, answering transaction codes 1 to 5 with its wrapped
 * drawable, URI, scale, width and rotation. asInterface gives same-process callers the local
 * object and wraps any other binder in a NativeAdImageProxy. Every value is fixed at construction.
 */
package app.ads4;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdImage extends BinderStub implements ContentInfoService {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int rotation;

    public NativeAdImage(Drawable drawable, Uri uri, double scale, int width, int rotation) {
        // This descriptor string must match the one asInterface looks up.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.rotation = rotation;
    }

    public static ContentInfoService asInterface(IBinder binder) {
        // A null binder gives null, not a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds the local stub when the caller is in the same process, so no
        // marshalling takes place.
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return iface instanceof ContentInfoService
                ? (ContentInfoService) iface
                : new NativeAdImageProxy(binder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        try {
            // Codes map to getters: 1 gives the drawable wrapper, 2 the URI, 3 the scale, 4 the
            // width and 5 the rotation. Any other code returns false, which marks it as not
            // handled.
            switch (code) {
                case 1: {
                    com.google.android.gms.dynamic.IObjectWrapper resp = getAdResponse();
                    reply.writeNoException();
                    ParcelUtil.writeStrongInterface(reply, resp);
                    return true;
                }
                case 2: {
                    Uri resp = getUri();
                    reply.writeNoException();
                    ParcelUtil.writeParcelable(reply, resp);
                    return true;
                }
                case 3: {
                    double resp = getScore();
                    reply.writeNoException();
                    reply.writeDouble(resp);
                    return true;
                }
                case 4: {
                    int resp = getStatus();
                    reply.writeNoException();
                    reply.writeInt(resp);
                    return true;
                }
                case 5: {
                    int resp = getCount();
                    reply.writeNoException();
                    reply.writeInt(resp);
                    return true;
                }
                default:
                    return false;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged and is not written into the reply.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper getAdResponse() throws RemoteException {
        // Wraps the drawable so it can cross the Binder as an IObjectWrapper.
        return com.google.android.gms.dynamic.ObjectWrapper.wrap(drawable);
    }

    @Override
    public final int getCount() {
        // Returns the rotation passed to the constructor; transaction 5 reads it.
        return rotation;
    }

    @Override
    public final int getStatus() {
        return width;
    }

    @Override
    public final double getScore() {
        return scale;
    }

    @Override
    public final Uri getUri() throws RemoteException {
        return uri;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
