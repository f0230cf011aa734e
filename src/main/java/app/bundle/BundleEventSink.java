/*
 * Declares callbacks for plain named events and for events carrying a Bundle with an ID and type.
 * It also declares a lookup that turns a request ID and pending action into a BundleHolder, which
 * may be null.
 */
package app.bundle;

import action.PendingAction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BundleEventSink {
    void onNamedEvent(@NonNull String eventId);

    void onBundleEvent(@Nullable Bundle params, @NonNull String id, @NonNull String type);

    @Nullable
    BundleHolder resolveRequest(@NonNull String requestId, @NonNull PendingAction pendingAction);

    interface BundleListener {
    }
}
