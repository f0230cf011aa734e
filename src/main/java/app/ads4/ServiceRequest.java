package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A task that RemoteServiceManager runs on its handler thread (BindServiceCall, DeathRecipientUnlinker,
 * and the requests that wait for the service): run() calls execute(), and a failure there goes to the
 * request's task source, when it has one.
 */
public abstract class ServiceRequest implements Runnable {
    @Nullable
    public final TaskCompletionSource completionSource;

    public ServiceRequest() {
        this.completionSource = null;
    }

    public ServiceRequest(@Nullable TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (this.completionSource != null) {
                this.completionSource.trySetException(e);
            }
        }
    }
}
