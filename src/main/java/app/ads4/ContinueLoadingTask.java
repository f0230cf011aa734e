package app.ads4;

/** Asks a SampleStreamPeriod's callback to continue loading it, unless the period was released (TaskRunnable4's kind 1). */
public final class ContinueLoadingTask implements Runnable {
    public final SampleStreamPeriod period;

    public ContinueLoadingTask(SampleStreamPeriod period) {
        this.period = period;
    }

    @Override
    public final void run() {
        SampleStreamPeriod self2 = this.period;
        if (!self2.released) {
            self2.callback.setErrorCallback(self2);
        }
    }
}
