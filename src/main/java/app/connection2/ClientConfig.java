/*
 * Immutable parcelable that carries connection options, two flags, a session timeout and two
 * optional int id arrays, written in the SafeParcel field-numbered format.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class ClientConfig extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ClientConfig> CREATOR = new ClientConfigCreator();
    public final boolean requiresAuth;
    public final boolean consentRequired;
    public final ParcelableSettings connectionOptions;
    @Nullable
    public final int[] resolvedIds;
    public final int sessionTimeout;
    @Nullable
    public final int[] rejectedIds;

    /**
     * The arrays are stored by reference, not copied; includeAuthToken becomes requiresAuth and
     * trustedOnly becomes consentRequired.
     */
    public ClientConfig(@NonNull ParcelableSettings options, boolean includeAuthToken, boolean trustedOnly, @Nullable int[] resolvedIds, int sessionTimeout, @Nullable int[] rejectedIds) {
        this.connectionOptions = options;
        this.requiresAuth = includeAuthToken;
        this.consentRequired = trustedOnly;
        this.resolvedIds = resolvedIds;
        this.sessionTimeout = sessionTimeout;
        this.rejectedIds = rejectedIds;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        // The returned start position must be handed to the closing endObjectHeader at the very
        // end, after every field is written.
        int contextStart = SafeParcelWriter.beginObjectHeader(20293, out);
        SafeParcelWriter.writeParcelable(out, 1, this.connectionOptions, flags);
        SafeParcelWriter.writeBoolean(out, 2, this.requiresAuth);
        SafeParcelWriter.writeBoolean(out, 3, this.consentRequired);
        // A null array writes no field 4 at all, so a reader sees the field as absent rather than
        // empty; the array is wrapped in its own header by hand.
        if (this.resolvedIds != null) {
            int extraStart = SafeParcelWriter.beginObjectHeader(4, out);
            out.writeIntArray(this.resolvedIds);
            SafeParcelWriter.endObjectHeader(extraStart, out);
        }
        // Field ids 1 to 6 form the wire layout, and renumbering any of them changes what a reader
        // receives.
        SafeParcelWriter.writeInt(out, 5, this.sessionTimeout);
        if (this.rejectedIds != null) {
            int extraStart = SafeParcelWriter.beginObjectHeader(6, out);
            out.writeIntArray(this.rejectedIds);
            SafeParcelWriter.endObjectHeader(extraStart, out);
        }
        SafeParcelWriter.endObjectHeader(contextStart, out);
    }
}
