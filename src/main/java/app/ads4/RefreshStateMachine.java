package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import util.Clock;

/**
 * Render state shared by the ad's render_in_browser messages (RenderBrowserListener) and the
 * request bundle (BundleWriter): 1 renders in the app, 2 renders in the browser, 3 is a timed
 * state that falls back to 1 once STATE_EXPIRY_MS has passed since it was entered.
 */
public final class RefreshStateMachine {
    /** No key is given for the expiry: keyed by the constant's name, plain default. */
    public static final LongFlagValue STATE_EXPIRY_MS = new LongFlagValue("STATE_EXPIRY_MS", 0L);

    public final Clock clock;
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long enteredAt = 0;

    public RefreshStateMachine(Clock clock) {
        this.clock = clock;
    }

    /** Moves an expired timed state back to 1. */
    public final void refreshState() {
        long now = this.clock.wallClockMillis();
        synchronized (this.lock) {
            if (this.state == 3
                    && this.enteredAt + ((Long) zzba.zzc().getFlagValue(STATE_EXPIRY_MS)).longValue() <= now) {
                this.state = 1;
            }
        }
    }

    /** Moves to {@code to} only while the state is {@code from}. */
    public final void updateState(int from, int to) {
        refreshState();
        long now = this.clock.wallClockMillis();
        synchronized (this.lock) {
            if (this.state != from) {
                return;
            }
            this.state = to;
            if (to == 3) {
                this.enteredAt = now;
            }
        }
    }
}
