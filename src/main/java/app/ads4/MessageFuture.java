/*
 * One-shot message delivered through a MessageQueue's handler, with a blocking wait for it to
 * complete. dispatch must run exactly once before waitUntilDone. It posts the message with code 14
 * or, if the queue is released or its thread is dead, completes it at once with a false result.
 * markDone sets done, ORs in the result and wakes every waiter.
 */
package app.ads4;

import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeoutException;

public final class MessageFuture {
    public boolean started;
    public boolean result;
    @Nullable
    public Object payload;
    public final MessageTarget looperHolder;
    public int counter;
    public boolean done;
    public final Looper looper;
    public final SampleSource dispatcher;

    public MessageFuture(final MessageQueue b, final TrackSampleSource dispatcher, final MessageCallbacks messageCallbacks, final Looper looper) {
        this.looperHolder = b;
        this.dispatcher = dispatcher;
        this.looper = looper;
    }

    public final Looper getLooper() {
        return this.looper;
    }

    // Hands this message to the queue's handler, or marks it done when the queue can no longer deliver it.
    public final void dispatch() {
        // A second dispatch fails this state check.
        Preconditions.checkState(!this.started);
        this.started = true;
        final MessageQueue b = (MessageQueue)this.looperHolder;
        // Checking released and the thread under the queue's lock keeps the check and the send
        // together.
        synchronized (b) {
            if (!b.released && b.thread.isAlive()) {
                ((MessageSender)b.handler).obtainMessage(14, this).sendToTarget();
            }
            else {
                Log2.logInfo();
                this.markDone(false);
            }
        }
    }

    public final synchronized void waitUntilDone(final long n) throws InterruptedException, TimeoutException {
        long n2 = n;
        Preconditions.checkState(this.started);
        // Waiting on the looper's own thread would block the thread that has to deliver the
        // message, so it is refused.
        Preconditions.checkState(this.looper.getThread() != Thread.currentThread());
        // Absolute deadline: for example, n = 500 at clock 1000 gives 1500, and after waking at
        // 1300 the remaining wait is 200.
        final long n3 = SystemClock.elapsedRealtime() + n;
        while (!this.done) {
            // A zero or negative timeout throws at once when not yet done, because wait(0) would
            // otherwise wait with no limit.
            if (n2 <= 0L) {
                throw new TimeoutException("Message delivery timed out.");
            }
            this.wait(n2);
            n2 = n3 - SystemClock.elapsedRealtime();
        }
    }

    public final synchronized void markDone(final boolean i) {
        // Once the result is true, a later markDone(false) cannot reset it.
        this.result |= i;
        this.done = true;
        this.notifyAll();
    }
}
