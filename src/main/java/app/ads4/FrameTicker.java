/*
 * Process-wide frame clock: a dedicated handler thread owns a Choreographer and, while at least
 * one subscriber is registered, records a frame timestamp into a volatile field other threads can
 * read. Subscribing and unsubscribing happen by sending messages 1 and 2 to the handler, so the
 * counter and Choreographer are only changed in handleMessage on that thread. For example, the
 * count going 0 to 1 starts callbacks, 1 to 2 and 2 to 1 change nothing, and 1 to 0 stops them.
 */
package app.ads4;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class FrameTicker implements Choreographer.FrameCallback, Handler.Callback {
    public static final FrameTicker INSTANCE = new FrameTicker();
    public volatile long frameTimeNanos;
    public Choreographer choreographer;
    public int callbackCount;
    public final Handler handler;

    public FrameTicker() {
        HandlerThread handlerThread = new HandlerThread("ChoreographerOwner:Handler");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper(), this);
        // Obtaining the Choreographer through the handler binds it to the handler thread's looper,
        // since Choreographer.getInstance is per thread.
        this.handler.sendEmptyMessage(0);
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.frameTimeNanos = frameTimeNanos;
        // Re-posts itself with a 500 ms delay, so the timestamp refreshes about every half second
        // plus a frame, not on every vsync.
        this.choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            // Obtains the Choreographer on the handler thread.
            case 0:
                Choreographer instance = Choreographer.getInstance();
                this.choreographer = instance;
                return true;
            // Adds a subscriber; the first one starts the frame callbacks.
            case 1:
                int added = this.callbackCount + 1;
                this.callbackCount = added;
                if (added == 1) {
                    this.choreographer.postFrameCallback(this);
                    return true;
                }
                return true;
            // Removes a subscriber; the last one stops the frame callbacks.
            case 2:
                int remaining = this.callbackCount - 1;
                this.callbackCount = remaining;
                if (remaining == 0) {
                    this.choreographer.removeFrameCallback(this);
                    // Zero tells readers that no frames are currently being tracked.
                    this.frameTimeNanos = 0L;
                    return true;
                }
                return true;
            default:
                return false;
        }
    }
}
