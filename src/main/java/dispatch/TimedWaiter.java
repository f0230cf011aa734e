/*
 * Resolves a TaskCompletionSource after starting an initializer step on a new thread and waiting
 * up to two seconds for it. resolve fails the source at once with any passed exception. Otherwise
 * it starts a TaskRunnable of kind 2 with the Initializer and a one-count latch, waits on the
 * latch, and then sets the held Outcome as the result whether or not the latch opened in time.
 * invoke instead passes all three objects to a_2.const_.
 */
package dispatch;

import ads.TaskRunnable;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.executors.SharedExecutor;
import common.Outcome;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import startup.Initializer;

public final class TimedWaiter implements p_2.a_2 {
    public final Object kind;
    public final Object target;
    public final Object second;

    public TimedWaiter(Object kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.const_((b_2.a_2) this.kind, (j_2) this.target, (m_2) this.second, (b_2) listener);
    }

    public final void resolve(Exception exception) {
        Initializer initializer = (Initializer) this.kind;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        Outcome outcome = (Outcome) this.second;
        if (exception != null) {
            taskCompletionSource.trySetException(exception);
            return;
        }
        // The count is 1, so a single countDown releases the wait.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new TaskRunnable(2, initializer, countDownLatch)).start();
        ExecutorService executor = SharedExecutor.INSTANCE;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        boolean interrupted = false;
        // waits up to two seconds without giving up on interrupts, then restores the interrupt flag
        try {
            long nanos = timeUnit.toNanos((long) 2);
            long deadline = System.nanoTime() + nanos;
            while (true) {
                try {
                    countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException e) {
                    // After an interrupt the wait resumes with only the time left: an interrupt at
                    // 0.5 s leaves about 1.5 s, keeping the total near 2 s, and a passed deadline
                    // gives a non-positive wait that returns at once.
                    nanos = deadline - System.nanoTime();
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            // The result is set even when the two seconds ran out, because await's return value is
            // not checked.
            taskCompletionSource.trySetResult(outcome);
        } catch (Throwable t) {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw t;
        }
    }
}
