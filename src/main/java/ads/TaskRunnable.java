/*
 * Runs one of three jobs chosen by an integer code, using two untyped payloads whose real types
 * depend on that code. Code 0 forwards a string to a listener. Code 1 flushes and releases an
 * AudioTrack and then opens a ConditionVariable. Any other code triggers an upload at highest
 * priority and then counts down a latch.
 */
package ads;

import android.database.SQLException;
import android.media.AudioTrack;
import android.os.ConditionVariable;

import com.applovin.exoplayer2.m.n_2;

import java.util.concurrent.CountDownLatch;

import playback.StorageLogger;

import transport.PriorityLevel;
import transport.TransportImpl;
import transport.TransportRuntime;

import transportapi.Priority;
import transportapi.Target;

import startup.Initializer;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object payload;
    public final Object secondaryPayload;

    @Override
    public final void run() {
        // Codes 0 and 1 return from inside the switch; every other value falls through to the
        // upload path after it.
        switch (taskType) {
            case 0: {
                n_2.a_2.case_((n_2.a_2) payload, (String) secondaryPayload);
                return;
            }
            case 1: {
                AudioTrack audioTrack = (AudioTrack) payload;
                ConditionVariable handle = (ConditionVariable) secondaryPayload;
                Object lock = StorageLogger.releaseLock;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Opened in finally, so a waiting thread is released even when flush or
                    // release throws.
                    handle.open();
                    // The shared release executor is shut down once the last pending release finishes.
                    synchronized (StorageLogger.releaseLock) {
                        if (--StorageLogger.pendingReleaseCount == 0) {
                            StorageLogger.releaseExecutor.shutdown();
                            StorageLogger.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
        }
        final Initializer listenerHolder = (Initializer) payload;
        final CountDownLatch countDownLatch = (CountDownLatch) secondaryPayload;
        // Throws NullPointerException at once when the payload is null.
        listenerHolder.getClass();
        try {
            final Target transport2 = listenerHolder.target;
            Priority transport1 = Priority.HIGHEST;
            // Only a TransportImpl target carries a priority context; any other target throws
            // IllegalArgumentException, which is not caught here.
            if (transport2 instanceof TransportImpl) {
                final PriorityLevel transportContext = ((TransportImpl) transport2).transportContext;
                final PriorityLevel uploadRequest = transportContext.forPriority(transport1);
                TransportRuntime.getInstance().uploader.upload(uploadRequest, 1);
            } else {
                throw new IllegalArgumentException("Expected instance of TransportImpl.");
            }
        } catch (final SQLException ex) {}
        // An SQLException from the upload is swallowed above, so the latch still counts down after
        // such a failure.
        countDownLatch.countDown();
    }

    public TaskRunnable(final int taskType, final Object payload, final Object secondaryPayload) {
        this.taskType = taskType;
        this.payload = payload;
        this.secondaryPayload = secondaryPayload;
    }
}
