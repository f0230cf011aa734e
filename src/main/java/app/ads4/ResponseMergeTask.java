package app.ads4;

public final class ResponseMergeTask implements Runnable {
  public final AdComponent source;
  public final QueueUpdate request;
  public final PeriodId callback;

  public ResponseMergeTask(AdComponent source, QueueUpdate request, PeriodId callback) {
    this.source = source;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void run() {
    AdComponent source = this.source;
    QueueUpdate request = this.request;
    PeriodId callback = this.callback;

    EventTracker component = source.tracker;
    r62 collection = request.getPeriods();
    PlayerEventTracker tracker = (PlayerEventTracker) component;
    PeriodQueueTracker periodQueue = tracker.periodQueue;
    PlaybackHost player = tracker.player;
    // getClass() serves as a null check. A null player, queue or, for a non-empty list, callback
    // throws before that state changes.
    player.getClass();
    periodQueue.getClass();
    // The period list is replaced as a whole. The windows change only for a non-empty list, so an
    // empty one keeps the previous window.
    periodQueue.periods = t52.final_(collection);
    if (!collection.isEmpty()) {
      periodQueue.window = (PeriodId) collection.get(0);
      callback.getClass();
      periodQueue.callbackWindow = callback;
    }
    // Built once and kept. Later merges reuse it.
    if (periodQueue.cache == null) {
      periodQueue.cache =
          PeriodQueueTracker.create(player, periodQueue.periods, periodQueue.window, periodQueue.currentWindow);
    }
    periodQueue.update(player.getCurrentTimeline());
  }
}
