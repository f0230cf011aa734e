/*
 * Copies a finished Task's outcome into a TaskCompletionSource and doubles as a listener hook.
 * then sets the source's result on success or its exception on failure, using the try-set calls so
 * that a source already complete is left as it was. invoke switches on kind: 0 calls a_2.p, 1
 * sends the current value of a RegistryConstants to a registry listener, and others call
 * onRemoved.
 */
package dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.executors.SharedExecutor;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import registry.ListenerRegistry;
import registry.RegistryConstants;

public final class TaskResultForwarder implements p_2.a_2, ApiNotifier.Mapper.MapperFactory, Continuation {
    public final int kind;
    public final Object target;

    public TaskResultForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executor = SharedExecutor.INSTANCE;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // On failure the exception must be non-null; when it is null, requireNonNull throws
            // before the source is touched.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        // Returns null, so a task chained through this continuation completes with a null result.
        return null;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.p((b_2.a_2) this.target, (b_2) listener);
                return;
            case 1:
                RegistryConstants constants = (RegistryConstants) this.target;
                ((ListenerRegistry.RegistryListener) listener).onValueChanged(constants.currentValue);
                return;
            default:
                ((tasks.TaskRunner) listener).onRemoved();
                return;
        }
    }
}
