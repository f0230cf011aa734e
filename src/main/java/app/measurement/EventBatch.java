/*
 * Collects timed events into one batch, bounded by the clock hour of the first event, a configured
 * total-duration ceiling and a configured count ceiling. Both lists are created lazily on the
 * first addEvent call and stay index-aligned.
 */
package app.measurement;

import app.measurement3.TimedEvent;
import app.measurement3.Timer;

import java.util.ArrayList;

public final class EventBatch {
  public final AppServices owner;
  public long totalDuration;
  public ArrayList pendingEvents;
  public ArrayList pendingTimes;
  public Timer timer;

  public EventBatch(AppServices owner) {
    this.owner = owner;
  }

  public final boolean addEvent(long timestamp, TimedEvent event) {
    if (this.pendingEvents == null) {
      this.pendingEvents = new ArrayList();
    }

    if (this.pendingTimes == null) {
      this.pendingTimes = new ArrayList();
    }

    // Hour buckets come from integer division, so timestamps 7,200,000 and 10,799,999 share hour 2
    // while 10,800,000 starts hour 3 and is rejected without being added.
    if (!this.pendingEvents.isEmpty()) {
      long currentHour = ((TimedEvent) pendingEvents.get(0)).getTimestamp() / 1000L / 60L / 60L;
      long newHour = event.getTimestamp() / 1000L / 60L / 60L;
      if (currentHour != newHour) {
        return false;
      }
    }

    long newTotalDuration = this.totalDuration + event.getDuration();
    this.owner.getConfig();
    // A false return here also means the event was not added; with a configured ceiling of zero or
    // below, every event is rejected.
    if (newTotalDuration >= (long) Math.max(0, ((Integer) ConfigKeys.maxBatchDuration.get(null)).intValue())) {
      return false;
    } else {
      this.totalDuration = newTotalDuration;
      this.pendingEvents.add(event);
      this.pendingTimes.add(timestamp);
      int size = this.pendingEvents.size();
      this.owner.getConfig();
      // True means more events fit; false means the batch just reached its count ceiling, which is
      // treated as at least one.
      return size < Math.max(1, ((Integer) ConfigKeys.maxBatchSize.get(null)).intValue());
    }
  }
}
