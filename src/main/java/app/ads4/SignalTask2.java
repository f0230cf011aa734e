package app.ads4;

/**
 * The callback SignalGenerationHelper.scheduleWithParams adds to a future: once the future is
 * done, the event is marked with the outcome (and the cause on failure), queued on the batcher,
 * and, when flushNow is set, the batcher sends at once, as the ad loaders do.
 */
public final class SignalTask2 implements LoadCallback {
    public final AdRequestBatcher batcher;
    public final AdEventBuilder event;
    public final boolean flushNow;

    public SignalTask2(AdRequestBatcher batcher, AdEventBuilder event, boolean flushNow) {
        this.batcher = batcher;
        this.event = event;
        this.flushNow = flushNow;
    }

    @Override
    public final void onSuccess2(Object result) {
        this.event.setFlag(true);
        report();
    }

    @Override
    public final void onFailure2(Throwable t) {
        this.event.withCause(t);
        this.event.setFlag(false);
        report();
    }

    private void report() {
        this.batcher.enqueue(this.event);
        if (this.flushNow) {
            this.batcher.flush();
        }
    }
}
