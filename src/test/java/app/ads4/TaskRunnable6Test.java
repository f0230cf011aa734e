package app.ads4;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TaskRunnable6's error kind: off the main thread, the error report is posted to the main thread. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnable6Test {

    @Test
    public void offTheMainThreadTheErrorIsReportedOnTheMainThread() throws Exception {
        AtomicReference<Thread> reportedOn = new AtomicReference<>();
        TaskSource listener = new TaskSource() {
            @Override
            public boolean setException(Throwable failure) {
                reportedOn.set(Thread.currentThread());
                return super.setException(failure);
            }
        };
        ErrorReporter reporter = new ErrorReporter(new AdLoadRequest(null, null, "adapter"), listener);
        Thread worker = new Thread(new TaskRunnable6(reporter, 1));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            listener.get(5, TimeUnit.SECONDS);
        } catch (ExecutionException expected) {
        }

        assertSame(Looper.getMainLooper().getThread(), reportedOn.get());
    }
}
