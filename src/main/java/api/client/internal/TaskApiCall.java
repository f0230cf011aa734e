/*
 * Wraps one remote API method as a call whose outcome completes a TaskCompletionSource. execute
 * invokes the builder's remote call with the client, and errors are turned into task exceptions.
 * onConnectionStateChanged records the task in a PendingResultTracker until it completes.
 */
package api.client.internal;

import app.dialog.Feature;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCall<ResultT> extends FeatureFilter {
    public final TaskCompletionSource<ResultT> taskSource;
    public final ApiNotifier.NotifierHolder listener;
    public final ApiMethod<Object, ResultT> apiMethod;

    public TaskApiCall(int idx, SignInApiMethod method, TaskCompletionSource taskSource, ApiNotifier.NotifierHolder listener) {
        super(idx);
        this.taskSource = taskSource;
        this.apiMethod = method;
        this.listener = listener;
        
        // Index 2 is rejected when the method auto-resolves, as the exception message states.
        if (idx == 2 && method.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean accepts(ApiRequest<?> apiRequest) {
        // The request is ignored; acceptance depends only on the method's autoResolve flag.
        return this.apiMethod.autoResolve;
    }

    @Override
    public final void failWithStatus(@NonNull Status status) {
        listener.getClass();
        TaskCompletionSource<ResultT> source = this.taskSource;
        // A status with a resolution becomes a ResolvableApiException, and any other status an
        // ApiException. trySetException leaves an already completed task unchanged.
        final boolean resolvable = status.getResolution() != null;
        
        source.trySetException(resolvable ? new com.google.android.gms.common.api.ResolvableApiException(status) : new com.google.android.gms.common.api.ApiException(status));
    }

    @Override
    @Nullable
    public final Feature[] getFeatures(ApiRequest<?> apiRequest) {
        return this.apiMethod.features;
    }

    @Override
    public final void execute(ApiRequest<?> apiRequest) throws DeadObjectException {
        // Treats apiMethod as a SignInApiMethod, which the constructor's parameter type ensures.
        try {
            ((SignInApiMethod) apiMethod).builder.remoteCall.invoke(apiRequest.client, this.taskSource);
        } catch (DeadObjectException e) {
            // A lost binder is rethrown to the caller. Other runtime errors fail the task
            // directly, and remote errors are first mapped to a Status.
            throw e;
        } catch (RuntimeException e2) {
            taskSource.trySetException(e2);
        } catch (RemoteException e3) {
            failWithStatus(ApiExceptionMapper.toStatus(e3));
        }
    }

    @Override
    public final void onConnectionStateChanged(@NonNull PendingResultTracker pendingResultTracker, boolean z) {
        final TaskCompletionSource<ResultT> source = this.taskSource;
        // The task is stored with flag z, and a TaskRemovalListener built from the tracker and the
        // source is attached to run on completion.
        pendingResultTracker.pendingTasks.put(source, z);
        OnCompleteListener removalListener = new TaskRemovalListener(pendingResultTracker, source);
        source.getTask().addOnCompleteListener(removalListener);
    }

    @Override
    public final void failWithException(@NonNull RuntimeException runtimeException) {
        taskSource.trySetException(runtimeException);
    }
}
