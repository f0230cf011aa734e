package wrappers;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Reads the object wrapper a binder reply carries, then recycles the reply.
 */
public final class WrapperStub {

    private WrapperStub() {}

    public static IObjectWrapper asInterface(Parcel reply) {
        try {
            return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
        }
    }
}
