package app.ads4;

/**
 * The audio renderer's "disabled" report, posted by EventDispatcher.dispatchEvent (its site named
 * DispatchRunnable5 kind 2, whose merged default shows another kind's body). Written after the
 * sibling DispatchRunnable3 kind 2 (the audio sink error) and a library lookup of ExoPlayer's
 * AnalyticsCollector.onAudioDisabled: the event goes out against the playing period as
 * EVENT_AUDIO_DISABLED (1013).
 */
public final class AudioDisabledTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioDisabledTask(EventDispatcher dispatcher, DecoderCounters counters) {
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        PlayerEventTracker tracker = ((AudioListener) this.dispatcher.listener).constants.tracker;
        // The playing period is the queue head, which PeriodQueue names trackedPeriodId.
        TrackSnapshot snapshot = tracker.getEventWindowAndPeriod(tracker.periodQueue.trackedPeriodId);
        tracker.generateEvent(snapshot, 1013, new AudioDisabledEvent(snapshot, this.counters));
    }
}
