/*
 * Binder stub for the IDynamiteErrorEventListener descriptor that answers only transaction code 1.
 */
package app.ads4;

import android.os.Parcel;

import com.google.android.gms.ads.internal.zzt;

public final class DynamiteErrorEventStub extends BinderStub
{
    public DynamiteErrorEventStub() {
        super("com.google.android.gms.ads.internal.report.IDynamiteErrorEventListener");
    }
    
    @Override
    public final boolean handleTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        // Other codes return false, leaving the transaction unhandled.
        if (n != 1) {
            return false;
        }
        // Reports a FlagsAccessEvent under the name FlagsAccessedBeforeInitialized, then writes a
        // no-exception reply.
        zzt.zzo().reportException("FlagsAccessedBeforeInitialized", new FlagsAccessEvent());
        parcel2.writeNoException();
        return true;
    }
}
