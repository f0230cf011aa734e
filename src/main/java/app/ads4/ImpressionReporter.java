/*
 * Listens for ad events. All events go to the parent AdEventListener6, and impressions are
 * overridden to dispatch a default action to one listener set.
 */
package app.ads4;

public final class ImpressionReporter extends AdEventListener6 {
    public final AdListenerSet eventSink;

    public ImpressionReporter(AdClickNotifier adListener, SessionListenerSet sessionListeners, OneShotStarter starter, CollectionAdapter collectionAdapter, ClickListenerSet clickListeners, AppEventPublisher appEventPublisher, Config2 config, VideoListenerSet videoListeners, AdListenerSet eventSink, ScheduledAdTimeout adTimeout) {
        super(adListener, sessionListeners, starter, collectionAdapter, clickListeners, appEventPublisher, config, videoListeners, eventSink, adTimeout);
        this.eventSink = eventSink;
    }

    @Override
    public final void onImpression() {
        // The same eventSink is also handed to the parent constructor, so this override sends
        // impressions through a sink the parent holds as well.
        this.eventSink.dispatch(SinkAction.DEFAULT);
    }
}
