/*
 * Holds the status used when the connection to the services is lost, a synchronized set of pending
 * results held weakly so that unreferenced results can be garbage collected, and a checker built
 * around this tracker.
 */
package api.client.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.measurement.CoroutineState;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker2 {

    public static final Status connectionLostStatus = new Status(8, "The connection to Google Play services was lost");
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public final CoroutineState connectionChecker = new CoroutineState(this);
}
