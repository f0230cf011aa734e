package app.ads4;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The media periods PlayerEventTracker reports events against (ExoPlayer's media period queue
 * tracker): the queued periods, the tracked (playing) period at the queue head, the reading period
 * ({@code playingPeriodId}), the player's current period ({@code readingPeriodId}) and the timeline
 * each of them was last seen in. ResponseMergeTask's queue updates fill it.
 */
public final class PeriodQueue {
    public final PeriodHolder period;
    // Replaced as a whole on each queue update (an immutable copy); empty until the first one.
    @SuppressWarnings("unchecked")
    public Collection<MediaPeriodId> queue = ImmutableCollection.EMPTY;
    public final Map<MediaPeriodId, ContextHolder3> timelines = new HashMap<>();
    @Nullable
    public MediaPeriodId trackedPeriodId;
    @Nullable
    public MediaPeriodId playingPeriodId;
    @Nullable
    public MediaPeriodId readingPeriodId;

    public PeriodQueue(PeriodHolder period) {
        this.period = period;
    }

    /**
     * The queued period the player is in now; with an empty queue, the tracked period if the player
     * is in it; else none. A period matches when its uid is that of the current window's first period
     * and its ad group and ad index are the player's.
     */
    @Nullable
    public static MediaPeriodId findCurrentPeriodId(PlaybackHost player, Collection<MediaPeriodId> queue,
                                                    @Nullable MediaPeriodId trackedPeriodId, PeriodHolder period) {
        ContextHolder3 timeline = player.getCurrentTimeline();
        Object periodUid = timeline.isEmpty() ? null
                : timeline.getUidOfPeriod(timeline.getWindow(player.getCurrentWindowIndex(), new LongHolder()).firstPeriodIndex);
        for (MediaPeriodId id : queue) {
            if (isCurrent(id, periodUid, player)) {
                return id;
            }
        }
        if (queue.isEmpty() && trackedPeriodId != null && isCurrent(trackedPeriodId, periodUid, player)) {
            return trackedPeriodId;
        }
        return null;
    }

    private static boolean isCurrent(MediaPeriodId id, @Nullable Object periodUid, PlaybackHost player) {
        return id.periodUid.equals(periodUid)
                && id.adGroupIndex == player.getCurrentAdGroupIndex()
                && id.adIndexInAdGroup == player.getCurrentAdIndexInAdGroup();
    }

    /**
     * Maps each queued period (with an empty queue: the tracked, playing and current periods) to the
     * given timeline if it holds the period, else to the timeline it was last seen in.
     */
    public final void rebuildTimelines(ContextHolder3 timeline) {
        Map<MediaPeriodId, ContextHolder3> previous = new HashMap<>(timelines);
        timelines.clear();
        if (queue.isEmpty()) {
            put(previous, trackedPeriodId, timeline);
            if (!Util.areEqual(playingPeriodId, trackedPeriodId)) {
                put(previous, playingPeriodId, timeline);
            }
            if (!Util.areEqual(readingPeriodId, trackedPeriodId) && !Util.areEqual(readingPeriodId, playingPeriodId)) {
                put(previous, readingPeriodId, timeline);
            }
        } else {
            for (MediaPeriodId id : queue) {
                put(previous, id, timeline);
            }
            if (!queue.contains(readingPeriodId)) {
                put(previous, readingPeriodId, timeline);
            }
        }
    }

    private void put(Map<MediaPeriodId, ContextHolder3> previous, @Nullable MediaPeriodId id, ContextHolder3 timeline) {
        if (id == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(id.periodUid) != -1) {
            timelines.put(id, timeline);
        } else if (previous.get(id) != null) {
            timelines.put(id, previous.get(id));
        }
    }
}
