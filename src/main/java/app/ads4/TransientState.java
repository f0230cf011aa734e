package app.ads4;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Plain stand-in for the ad library's view-state engine (active view, not rebuilt): the real one
 * measures the tracked ad view on a timer and hands each reading (a LayoutBounds) to its listeners.
 * This one keeps what its users hand it (the view, the mode, the timer interval, the last state
 * applied, as AdViewTracker and BroadcastHandler set them) and measures nothing, so its listeners
 * are never told.
 */
public final class TransientState {
    /** The interval AdViewTracker sets when its flags are off: none, as this timer never runs. */
    public static final long DEFAULT_STATE = 0L;
    /** Read by BroadcastHandler before it applies a state; no state is pending here. */
    public static int pendingState;

    public final Context context;
    public final View view;
    /** Told of each LayoutBounds reading (AdViewTracker adds itself). */
    public final Set<ResultCallback5> listeners = new CopyOnWriteArraySet<>();
    public final Timer timer = new Timer();
    public int mode;
    public int state;

    public TransientState(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Applies a state change (BroadcastHandler applies 3 on a screen broadcast). */
    public void apply(int state) {
        this.state = state;
    }

    /** The reading timer: keeps its interval, runs no readings. */
    public static final class Timer {
        public long intervalMs;

        public void setIntervalMs(long intervalMs) {
            this.intervalMs = intervalMs;
        }
    }
}
