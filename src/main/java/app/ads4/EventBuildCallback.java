package app.ads4;

/**
 * ByteBufferSource's kind 5, split out: the callback SignalGenerationHelper.scheduleCallback adds to
 * a future; once it succeeds the event is built, a failure leaves it alone.
 */
public final class EventBuildCallback implements LoadCallback {
    public final AdEventBuilder event;

    public EventBuildCallback(AdEventBuilder event) {
        this.event = event;
    }

    @Override
    public final void onSuccess2(Object result) {
        this.event.build();
    }

    @Override
    public final void onFailure2(Throwable error) {
    }
}
