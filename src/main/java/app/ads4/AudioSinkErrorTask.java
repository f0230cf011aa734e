package app.ads4;

/** Kind 2 of DispatchRunnable3, moved out: reports an audio sink error to the player's analytics collector. */
public final class AudioSinkErrorTask implements Runnable {
    public final EventDispatcher second;
    public final Exception first;

    public AudioSinkErrorTask(EventDispatcher dispatcher, Exception error) {
        this.second = dispatcher;
        this.first = error;
    }

    @Override
    public final void run() {
                EventDispatcher dispatcher = (EventDispatcher) this.second;
                Exception exc = (Exception) this.first;
                RequestField sinkListener = dispatcher.listener;
                int i = Util.SDK_INT;
                PlayerEventTracker collector = ((AudioListener) sinkListener).constants.tracker;
                TrackSnapshot snapshot = collector.getEventWindowForCurrentPeriod();
                collector.generateEvent(snapshot, 1014, new AudioErrorEvent(snapshot, exc));
                return;
    }
}
