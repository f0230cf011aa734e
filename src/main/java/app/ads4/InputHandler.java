/*
 * Consumes the messages InputQueue posts to its handler thread, making each codec call there, and
 * returns the message's PendingInput to the shared pool afterwards, so the objects are reused even
 * when the codec call throws.
 */
package app.ads4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs an InputQueue's messages on its thread: 0 queues an input buffer, 1 a secure one, 2 says
 * the queue is idle. A failure is kept in the queue for the caller.
 */
public final class InputHandler extends Handler {
    public final InputQueue queue;

    public InputHandler(InputQueue queue, Looper looper) {
        super(looper);
        this.queue = queue;
    }

    @Override
    public void handleMessage(Message msg) {
        PendingInput params = null;
        try {
            switch (msg.what) {
                case 0:
                    params = (PendingInput) msg.obj;
                    queue.codec.queueInputBuffer(params.index, 0, params.size, params.presentationTimeUs, params.flags);
                    break;
                case 1:
                    params = (PendingInput) msg.obj;
                    // Secure queuing takes the class lock, so no two queues sharing this class
                    // queue secure buffers at the same moment.
                    synchronized (InputQueue.class) {
                        queue.codec.queueSecureInputBuffer(params.index, 0, params.cryptoInfo, params.presentationTimeUs, params.flags);
                    }
                    break;
                case 2:
                    // Opening the condition releases the caller blocked in flush(), which sent
                    // this message after removing the pending ones.
                    queue.idle.open();
                    break;
                default:
                    queue.pendingRuntimeException.compareAndSet(null, new IllegalStateException(String.valueOf(msg.what)));
                    break;
            }
        } catch (RuntimeException e) {
            // compareAndSet keeps only the first failure; later ones are dropped until the caller
            // takes it with getAndSet.
            queue.pendingRuntimeException.compareAndSet(null, e);
        }
        // params is set only for kinds 0 and 1, and goes back to the pool even after a failure.
        if (params != null) {
            synchronized (InputQueue.paramsPool) {
                InputQueue.paramsPool.add(params);
            }
        }
    }
}
