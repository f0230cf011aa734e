/*
 * Checks that TaskUtils.toFuture mirrors a Play services task into a ListenableFuture: it stays
 * pending until a result is set, fails with the same exception object, or is cancelled.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

/** TaskUtils.toFuture: a Play services task's outcome reaches the future the signal loaders chain on. */
public class TaskUtilsTest {

    @Test
    public void theTaskResultCompletesTheFutureWhenTheTaskCompletes() throws Exception {
        TaskCompletionSource source = new TaskCompletionSource();
        ListenableFuture future = TaskUtils.toFuture(source.getTask());
        // The future stays pending until the source completes, and setResult completes it at once,
        // as the next assert expects.
        assertFalse(future.isDone());
        source.setResult("app-set-id");
        assertTrue(future.isDone());
        assertEquals("app-set-id", future.get());
    }

    @Test
    public void aFailedTaskFailsTheFutureAndACancelledTaskCancelsIt() throws Exception {
        IOException failure = new IOException("no service");
        ListenableFuture failed = TaskUtils.toFuture(Tasks.forException(failure));
        // Tasks.forException is already complete, so the future is done without waiting.
        assertTrue(failed.isDone());
        try {
            failed.get();
            fail("expected the task's failure");
        } catch (ExecutionException e) {
            assertSame(failure, e.getCause());
        }
        // A cancelled task cancels the future rather than failing it.
        assertTrue(TaskUtils.toFuture(Tasks.forCanceled()).isCancelled());
    }
}
