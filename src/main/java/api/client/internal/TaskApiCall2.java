/*
 * Base for calls that complete a TaskCompletionSource: execute runs the subclass's doExecute and
 * turns any failure into a failed task. Failures use trySetException, so a task that is already
 * completed is left alone.
 */
package api.client.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall2<T> extends FeatureFilter {

    public final TaskCompletionSource<T> taskSource;

    public TaskApiCall2(TaskCompletionSource source) {
        super(4);
        this.taskSource = source;

    }

    /**
     * Performs the call on the given connection.
     *
     * @param apiClient The connection to use for the call.
     */
    public abstract void doExecute(ApiRequest<?> apiClient) throws RemoteException;

    @Override
    public final void failWithStatus(@NonNull Status status) {
        taskSource.trySetException(new ApiException(status));
    }

    @Override
    public final void failWithException(@NonNull RuntimeException exception) {
        taskSource.trySetException(exception);
    }

    @Override
    public final void execute(ApiRequest<?> apiClient) throws DeadObjectException {
        try {
            this.doExecute(apiClient);
        } catch (DeadObjectException e) {
            this.failWithStatus(ApiExceptionMapper.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            this.failWithStatus(ApiExceptionMapper.toStatus(e));
        } catch (RuntimeException e) {
            this.failWithException(e);
        }
    }
}
