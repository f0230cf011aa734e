package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import wrapper.AbstractParcelableAdData;
import wrapper.ObjectWrapper;

@ParametersAreNonnullByDefault
public final class ViewMapParcel extends ParcelHelper.AbstractSafeParcelable {
    public static final Parcelable.Creator<ViewMapParcel> CREATOR = new ViewMapParcelCreator();
    public final View view;
    public final Map extras;

    /**
     * Both binders are unwrapped and cast. An object that is not a View or a Map makes the cast
     * throw ClassCastException.
     */
    public ViewMapParcel(IBinder viewBinder, IBinder extrasBinder) {
        this.view = (View) ObjectWrapper.unwrap(AbstractParcelableAdData.Stub.asInterface(viewBinder));
        this.extras = (Map) ObjectWrapper.unwrap(AbstractParcelableAdData.Stub.asInterface(extrasBinder));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, parcel);
        // Field ids 1 and 2 tag the view and the extras. Readers match fields by id, so these ids
        // must stay stable.
        ParcelHelper.SafeParcelWriter.writeBinder(parcel, 1, new ObjectWrapper(this.view));
        ParcelHelper.SafeParcelWriter.writeBinder(parcel, 2, new ObjectWrapper(this.extras));
        ParcelHelper.SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
