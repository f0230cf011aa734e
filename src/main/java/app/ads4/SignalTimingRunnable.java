package app.ads4;

import com.google.android.gms.ads.internal.zzt;

/**
 * Runs when one signal loader of SignalCollector2 finishes and logs how long it took since
 * startTime (wall-clock milliseconds).
 */
public final class SignalTimingRunnable implements Runnable {
    public final SignalCollector2 collector;
    public final long startTime;
    public final Loader signaler;

    public SignalTimingRunnable(SignalCollector2 collector, long startTime, Loader signaler) {
        this.collector = collector;
        this.startTime = startTime;
        this.signaler = signaler;
    }

    @Override
    public final void run() {
        long elapsed = zzt.zzB().wallClockMillis() - this.startTime;
        Logger3.debug("Signal runtime (ms) : " + this.signaler.getClass().getName() + " (type "
                + this.signaler.getType() + ") = " + elapsed);
    }
}
