/*
 * Emits a bandwidth-estimate event when run, carrying the priority, start time and deadline given
 * at construction. It reads the tracker from the holder's callback and takes the most recently
 * queued MediaPeriodId from the tracker's period queue. It resolves that entry to a snapshot and
 * generates event 1006 with it.
 */
package app.ads4;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ScheduledTask implements Runnable {
    public final long deadline;
    public final int priority;
    public final long startedAt;
    public final HandlerCallbackHolder holder;

    public ScheduledTask(final HandlerCallbackHolder holder, final int priority, final long startedAt, final long deadline) {
            this.holder = holder;
            this.priority = priority;
            this.startedAt = startedAt;
            this.deadline = deadline;
        }

    @Override
    public final void run() {
            final HandlerCallbackHolder holder = this.holder;
            final int priority = this.priority;
            final long startedAt = this.startedAt;
            final long deadline = this.deadline;
            final PlayerEventTracker tracker = (PlayerEventTracker) holder.callback;
            final PeriodQueue history = tracker.periodQueue;
            // Last recorded entry, or null when the history is empty.
            MediaPeriodId lastEntry;
            // With an empty queue, null is passed to getEventWindowAndPeriod.
            if (history.queue.isEmpty()) {
                lastEntry = null;
            } else {
                final Collection entries = history.queue;
                Object last;
                // A List gives its last element by index without walking the whole collection.
                if (entries instanceof List) {
                    if (entries.isEmpty()) {
                        throw new NoSuchElementException();
                    }
                    last = ((List) entries).get(entries.size() - 1);
                } else {
                    // Other collections are walked to the end, keeping the last item seen; for
                    // entries a, b, c the result is c.
                    final Iterator iterator = entries.iterator();
                    Iterator entryIterator;
                    do {
                        entryIterator = (Iterator) iterator;
                        last = entryIterator.next();
                    } while (entryIterator.hasNext());
                }
                lastEntry = (MediaPeriodId) last;
            }
            TrackSnapshot session;
            // The same snapshot is passed both as the event's target and inside the
            // BandwidthEstimateEvent payload.
            tracker.generateEvent(session = tracker.getEventWindowAndPeriod(lastEntry), 1006, new BandwidthEstimateEvent(session, priority, startedAt, deadline));
        }
}
