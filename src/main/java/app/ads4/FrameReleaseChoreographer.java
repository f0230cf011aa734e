/*
 * Samples display vsync times on a dedicated handler thread and publishes the latest one in
 * lastFrameTimeNs. The constructor starts the thread and queues message 0, which obtains that
 * thread's Choreographer; messages 1 and 2 act as a reference count that starts frame callbacks on
 * the first request and stops them on the last release. Handler messages and frame callbacks all
 * run on that one thread, so pendingCount needs no lock, while lastFrameTimeNs is volatile for
 * readers on other threads.
 */
package app.ads4;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

public final class FrameReleaseChoreographer implements Choreographer.FrameCallback, Handler.Callback {
    public static final FrameReleaseChoreographer INSTANCE = new FrameReleaseChoreographer();
    public Choreographer choreographer;
    public final Handler handler;
    /**
     * Sentinel meaning no frame has been sampled since sampling last stopped; it is restored when
     * the count returns to zero.
     */
    public volatile long lastFrameTimeNs = -9223372036854775807L;
    public int pendingCount;

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        this.lastFrameTimeNs = j;
        Choreographer choreographer = this.choreographer;
        choreographer.getClass();
        // Each frame reposts itself with a 500 ms delay, so the timestamp refreshes roughly twice
        // a second while sampling is on.
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    public FrameReleaseChoreographer() {
        HandlerThread handlerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        int i = Util.SDK_INT;
        Handler handler = new Handler(looper, this);
        this.handler = handler;
        handler.sendEmptyMessage(0);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                try {
                    this.choreographer = Choreographer.getInstance();
                } catch (RuntimeException e) {
                    Log2.warn("Vsync sampling disabled due to platform error", e);
                }
                return true;
            case 1:
                Choreographer choreographer = this.choreographer;
                if (choreographer != null) {
                    int i = this.pendingCount + 1;
                    this.pendingCount = i;
                    // Only the first of overlapping requests posts a callback: two requests leave
                    // the count at 2 with one callback posted, and both must be released before it
                    // is removed.
                    if (i == 1) {
                        choreographer.postFrameCallback(this);
                    }
                }
                return true;
            case 2:
                Choreographer choreographer2 = this.choreographer;
                if (choreographer2 != null) {
                    int i2 = this.pendingCount - 1;
                    this.pendingCount = i2;
                    if (i2 == 0) {
                        choreographer2.removeFrameCallback(this);
                        this.lastFrameTimeNs = -9223372036854775807L;
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
