/*
 * Holds a list of names and an optional message, and parcels them as fields 1 and 2 for
 * StatusListResultCreator. getStatus reports cancelled or success depending only on whether the
 * message is null.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;
import com.google.android.gms.common.api.Result;

public final class StatusListResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<StatusListResult> CREATOR = new StatusListResultCreator();
    public final List<String> names;
    @Nullable
    public final String message;

    /**
     * The caller's list is stored as it is, so later changes to that list show in names;
     * StatusListResultCreator passes null here when field 1 is absent.
     */
    public StatusListResult(@Nullable String message, ArrayList<String> permissions) {
        this.names = permissions;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(20293, dest);
        // The list is written before the message, but the creator matches ids and so accepts the
        // fields in any order.
        SafeParcelWriter.writeStringList(dest, 1, this.names);
        SafeParcelWriter.writeString(dest, 2, this.message);
        SafeParcelWriter.finishObjectHeader(objectHeader, dest);
    }

    @Override
    public Status getStatus() {
        // A null message reports a cancelled result; any message, even empty, a success.
        return null == this.message ? Status.RESULT_CANCELED : Status.RESULT_SUCCESS;
    }
}
