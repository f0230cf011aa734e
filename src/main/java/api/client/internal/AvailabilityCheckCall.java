/*
 * A Boolean task call that takes the request manager registered under its listener key out of a
 * connection and completes its task. When no manager is registered, the task resolves to false, no
 * features are required, and the call reports that it is not accepted.
 */
package api.client.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.Feature;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AvailabilityCheckCall extends TaskApiCall2<Boolean> {
    public final ListenerHolder.ListenerKey<?> apiKey;

    @Override
    public final void doExecute(ApiRequest<?> apiClient) throws RemoteException {
        // The entry is removed rather than read, so a second run finds nothing; trySetResult
        // leaves a task that was already completed elsewhere untouched.
        EmptyHolder gmsclient = (EmptyHolder) apiClient.requestManagers.remove(this.apiKey);

        if (gmsclient != null) throw null;
        else taskSource.trySetResult(Boolean.FALSE);

    }

    @Nullable
    @Override
    public final Feature[] getFeatures(ApiRequest<?> apiClient) {
        // With no manager present there are no required features, signalled by null.
        EmptyHolder gmsclient = (EmptyHolder) apiClient.requestManagers.get(this.apiKey);
        if (gmsclient != null) throw null;
        else return null;
    }

    public AvailabilityCheckCall(ListenerHolder.ListenerKey<?> key, TaskCompletionSource<Boolean> source) {
        super(source);
        this.apiKey = key;
    }

    @Override
    public final boolean accepts(ApiRequest<?> apiClient) {
        EmptyHolder gmsclient = (EmptyHolder) apiClient.requestManagers.get(this.apiKey);
        if (gmsclient != null) throw null;
        else return false;
    }

    @Override
    public final void onConnectionStateChanged(@NonNull PendingResultTracker pendingResultsManager, boolean backgrounded) {
    }
}
