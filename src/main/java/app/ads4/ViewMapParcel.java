/*
 * Moves a View and a Map across a binder boundary. The constructor unwraps two binder objects into
 * them, and writeToParcel wraps each in an ObjectWrapper again and writes the binders as fields 1
 * and 2.
 */
package app.ads4;

import com.google.android.gms.dynamic.ObjectWrapper;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.dynamic.IObjectWrapper;

@ParametersAreNonnullByDefault
public final class ViewMapParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ViewMapParcel> CREATOR = new ViewMapParcelCreator();
    public final View view;
    public final Map extras;

    public ViewMapParcel(IBinder viewBinder, IBinder extrasBinder) {
        this.view = (View) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(viewBinder));
        this.extras = (Map) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(extrasBinder));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be handed to finishObjectHeader after both fields
        // are written, so the header can be completed.
        int beginObjectHeader = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, parcel);
        ParcelHelper.SafeParcelWriter.writeBinder(parcel, 1, ObjectWrapper.wrap(this.view));
        ParcelHelper.SafeParcelWriter.writeBinder(parcel, 2, ObjectWrapper.wrap(this.extras));
        ParcelHelper.SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
