package app.ads4;

public final class ImpressionReporter extends BaseAdLoadListener {
    public final EventSink eventSink;

    public ImpressionReporter(AdLoadTracker adLoadTracker, AdEventTracker adEventTracker, SessionListenerSet sessionListeners, OneShotStarter starter, CollectionAdapter collectionAdapter, ClickListenerSet clickListeners, Config2 config, ImpressionSink impressionSink, EventSink eventSink, ScheduledAdTimeout adTimeout) {
        super(adLoadTracker, adEventTracker, sessionListeners, starter, collectionAdapter, clickListeners, config, impressionSink, eventSink, adTimeout);
        // eventSink is also kept here because onImpression dispatches to it directly.
        this.eventSink = eventSink;
    }

    @Override
    public final void onImpression() {
        // Does not call the base implementation. Only SinkAction.DEFAULT is dispatched.
        this.eventSink.dispatch(SinkAction.DEFAULT);
    }
}
