/*
 * Runnable that installs a built list of media period ids into the tracker's period queue. It then
 * computes the reading period if it is unset and rebuilds timelines from the player's current
 * timeline.
 */
package app.ads4;

public final class ResponseMergeTask implements Runnable {
  public final MediaPeriodQueue source;
  public final ListBuilder request;
  public final MediaPeriodId callback;

  public ResponseMergeTask(MediaPeriodQueue source, ListBuilder request, MediaPeriodId callback) {
    this.source = source;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void run() {
    MediaPeriodQueue source = this.source;
    ListBuilder request = this.request;
    MediaPeriodId callback = this.callback;

    AdComponent component = source.tracker;
    ImmutableCollection collection = request.build();
    PlayerEventTracker tracker = (PlayerEventTracker) component;
    PeriodQueue periodQueue = tracker.periodQueue;
    PlaybackHost player = tracker.player;
    // These getClass() calls act as null checks, throwing NullPointerException before any queue
    // state changes.
    player.getClass();
    periodQueue.getClass();
    periodQueue.queue = ImmutableCollection.copyOf(collection);
    // An empty list still replaces the queue but keeps the previous tracked and playing ids.
    if (!collection.isEmpty()) {
      periodQueue.trackedPeriodId = (MediaPeriodId) collection.get(0);
      callback.getClass();
      periodQueue.playingPeriodId = callback;
    }
    if (periodQueue.readingPeriodId == null) {
      periodQueue.readingPeriodId =
          PeriodQueue.findCurrentPeriodId(player, periodQueue.queue, periodQueue.trackedPeriodId, periodQueue.period);
    }
    periodQueue.rebuildTimelines(player.getCurrentTimeline());
  }
}
