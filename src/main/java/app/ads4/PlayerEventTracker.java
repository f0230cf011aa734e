/*
 * Turns player callbacks into timestamped analytics events and hands them to a listener
 * dispatcher. Each callback builds a TrackSnapshot, stores it in eventWindows under its event id,
 * then passes an applicator to the ListenerDispatcher2, which queues and flushes it. A snapshot
 * pairs the timeline, window, media period and position the event concerns with the player's
 * current timeline, window, reading period and content positions. Periods are resolved through
 * PeriodQueue's reading or playing period id, or an id supplied by the caller. setPlayer must come
 * before any callback, because the resolvers dereference player and throw NullPointerException
 * while it is null.
 */
package app.ads4;

import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Listener for analytics events.
 */
public final class PlayerEventTracker implements AdComponent {

    /**
     * The player being monitored. Initially {@code null} to indicate we're waiting for the player
     * to be set via {@link #setPlayer(PlaybackHost, Looper)}.
     */
    public PlaybackHost player;

    /**
     * Supplies elapsedRealtime for every snapshot and creates the handler in setPlayer.
     */
    public final ClockSource clock;
    /**
     * Scratch holder filled by getWindow in generateEventWindow; its value is divided by 1000 to
     * give milliseconds.
     */
    public final LongHolder window;
    /**
     * Scratch holder reused by getPeriodByUid; the same instance is given to periodQueue in the
     * constructor.
     */
    public final PeriodHolder period;
    /**
     * Holds the reading and playing period ids and the per-period timelines that every resolver
     * reads.
     */
    public final PeriodQueue periodQueue;
    /**
     * Last snapshot per event id; a later event with the same id replaces the earlier entry.
     */
    public final SparseArray<TrackSnapshot> eventWindows;
    /**
     * Replaced in setPlayer by a dispatcher bound to the application looper.
     */
    public ListenerDispatcher2 listeners;
    /**
     * Stays null until setPlayer creates it.
     */
    public MessageSender handler;
    /**
     * Cleared by onPositionDiscontinuityInfo when the reason is 1.
     */
    public boolean released;

    /**
     * Creates the analytics collector.
     *
     * @param clock A {@link ClockSource}.
     */
    public PlayerEventTracker(ClockSource clock) {
        // Throws NullPointerException on a null clock before anything is stored.
        clock.getClass();
        this.clock = clock;
        int defaultValue = Util.SDK_INT;
        // Current thread's looper, or the main looper if the thread has none.
        Looper myLooper = Looper.myLooper();
        Looper looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        // Until setPlayer runs, events go through EmptyEventInvoker.DEFAULT on the creating
        // thread's looper.
        listeners =
                new ListenerDispatcher2(
                        looper,
                        clock,
                        EmptyEventInvoker.DEFAULT);
        period = new PeriodHolder();
        window = new LongHolder();
        periodQueue = new PeriodQueue(period);
        eventWindows = new SparseArray<>();
    }

    /**
     * Records the snapshot first, so eventWindows already holds it when the queued event is
     * flushed in the same call instead of waiting for a later event.
     */
    public final void generateEvent(TrackSnapshot mediaPeriodInfo, int eventId,
                                    Applicator applicator) {
        eventWindows.put(eventId, mediaPeriodInfo);
        ListenerDispatcher2 eventDispatcher = listeners;
        eventDispatcher.queueEvent(eventId, applicator);
        eventDispatcher.flushEvents();
    }

    /**
     * Resolves against the reading period (PeriodQueue.playingPeriodId); getCurrentEventWindow uses the
     * player's current period instead.
     * Size, volume, skip-silence and playback-parameter events use this one.
     */
    public final TrackSnapshot getEventWindowForCurrentPeriod() {
        return getEventWindowAndPeriod(periodQueue.playingPeriodId);
    }

    /**
     * Picks the timeline and window for a period id; an id that is null or absent from
     * periodQueue.timelines falls back to the player's current window, and the id is then dropped.
     */
    public final TrackSnapshot getEventWindowAndPeriod(@Nullable MediaPeriodId mediaPeriodId) {
        // Throws NullPointerException if setPlayer has not run yet.
        player.getClass();
        ContextHolder3 timeline;
        if (mediaPeriodId == null) {
            int windowIndex = player.getCurrentWindowIndex();
            timeline = player.getCurrentTimeline();
            // A window index past the timeline's end, such as index 3 in a timeline of 2 windows,
            // switches to the empty timeline so no stale period is reported.
            if (windowIndex >= timeline.getWindowCount()) {
                timeline = ContextHolder3.EMPTY;
            }
            return generateEventWindow(timeline, windowIndex, /* mediaPeriodId= */ null);
        }
        // Only periods the queue has recorded a timeline for can be resolved to their own window.
        timeline = (ContextHolder3) periodQueue.timelines.get(mediaPeriodId);
        if (mediaPeriodId == null || timeline == null) {
            int windowIndex = player.getCurrentWindowIndex();
            timeline = player.getCurrentTimeline();
            if (windowIndex >= timeline.getWindowCount()) {
                timeline = ContextHolder3.EMPTY;
            }
            return generateEventWindow(timeline, windowIndex, /* mediaPeriodId= */ null);
        }
        // The window index comes from the period's position in its recorded timeline, not from the
        // player's current window.
        return generateEventWindow(
                timeline,
                timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex,
                mediaPeriodId);
    }

    /**
     * Resolves a window given by the caller, as load events report it, instead of the player's
     * current one.
     */
    public final TrackSnapshot getEventWindow(int windowIndex,
                                            @Nullable MediaPeriodId mediaPeriodId) {
        ContextHolder3 timeline;
        PlaybackHost player = this.player;
        player.getClass();
        if (mediaPeriodId == null) {
            timeline = player.getCurrentTimeline();
            // A caller window index outside the current timeline falls back to the empty timeline,
            // as in getEventWindowAndPeriod.
            if (windowIndex < timeline.getWindowCount()) {
                // Keep reportedTimeline.
            } else {
                timeline = ContextHolder3.EMPTY;
            }
            return generateEventWindow(timeline, windowIndex, /* mediaPeriodId= */ null);
        } else if (periodQueue.timelines.get(mediaPeriodId) != null) {
            // For a period the queue knows, the caller's window index is ignored and the period's
            // own window is used.
            return getEventWindowAndPeriod(mediaPeriodId);
        } else {
            // An unknown period keeps the caller's window index but is paired with the empty
            // timeline.
            return generateEventWindow(
                    ContextHolder3.EMPTY, windowIndex, mediaPeriodId);
        }
    }

    /**
     * Uses readingPeriodId, which onRepeatModeChanged and onPositionDiscontinuityInfo recompute
     * just before calling this.
     */
    public final TrackSnapshot getCurrentEventWindow() {
        return getEventWindowAndPeriod(periodQueue.readingPeriodId);
    }

    /**
     * Builds the snapshot in two halves: the event's timeline, window, period and position, then
     * the player's current timeline, window, reading period, content position and buffered content
     * position.
     */
    @RequiresNonNull("player")
    public final TrackSnapshot generateEventWindow(
            ContextHolder3 timeline, int windowIndex, @Nullable MediaPeriodId eventMediaPeriodId) {
        if (true == timeline.isEmpty()) {
            // Ensure media period id is only reported together with a valid current timeline.
            eventMediaPeriodId = null;
        }
        // One clock reading timestamps the whole snapshot.
        long realtimeMs = clock.elapsedRealtime();
        // The event counts as current only when both the timeline equals the player's current one
        // and the window indices match.
        boolean isInCurrentWindow =
                timeline.equals(player.getCurrentTimeline())
                        && windowIndex == player.getCurrentWindowIndex();
        long eventPositionMs = 0;
        // Ad periods get the content position only when the player is in that exact ad group and
        // ad index; any other ad reports 0.
        if (eventMediaPeriodId != null && eventMediaPeriodId.isAd()) {
            boolean isInReportedAd =
                    isInCurrentWindow
                            && player.getCurrentAdGroupIndex() == eventMediaPeriodId.adGroupIndex
                            && player.getCurrentAdIndexInAdGroup() == eventMediaPeriodId.adIndexInAdGroup;
            if (isInReportedAd) {
                eventPositionMs = player.getContentPosition();
            }
        } else if (isInCurrentWindow) {
            // Content in the current window reports the live playback position.
            eventPositionMs = player.getCurrentPosition();
        } else if (!timeline.isEmpty()) {
            timeline.getWindow(windowIndex, window, /* defaultPositionProjectionUs= */ 0);
            // A window the player is not in reports its default position; for example a value of
            // 2,500,000 becomes 2500 ms. An empty timeline leaves the position at 0.
            eventPositionMs = window.value / 1000;
        }
        // The reading period is recorded whatever period the event concerns, so listeners can
        // compare the two.
        MediaPeriodId currentMediaPeriodId = periodQueue.readingPeriodId;
        return new TrackSnapshot(
                realtimeMs,
                timeline,
                windowIndex,
                eventMediaPeriodId,
                eventPositionMs,
                player.getCurrentTimeline(),
                player.getCurrentWindowIndex(),
                currentMediaPeriodId,
                player.getContentPosition(),
                player.getContentBufferedPosition());
    }

    /**
     * Recomputes the reading period and rebuilds the per-period timelines before taking the
     * snapshot, so the event already reflects the new repeat mode's ordering.
     */
    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        PlaybackHost player = this.player;
        player.getClass();
        periodQueue.readingPeriodId = PeriodQueue.findCurrentPeriodId(
                player, periodQueue.queue, periodQueue.trackedPeriodId, periodQueue.period);
        periodQueue.rebuildTimelines(player.getCurrentTimeline());
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 0,
                new RepeatModeApplicator(mediaPeriodInfo));
    }

    @Override
    public final void onShuffleModeChanged(int shuffleModeEnabled) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 4,
                new IndexedConsumer(mediaPeriodInfo, shuffleModeEnabled));
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo, /* eventId= */ 7, new EventTimeApplicator(mediaPeriodInfo));
    }

    @Override
    public final void onTracksChanged(CompositeSequence trackGroups) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 2,
                new PingEntry(
                                3,
                        mediaPeriodInfo,
                        trackGroups));
    }

    @Override
    public final void onPlaybackStateChanged(int reason) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo, /* eventId= */ 6, new PositionApplicator(mediaPeriodInfo));
    }

    /**
     * Shares event id -1 with onPlayWhenReadyChanged, so both overwrite the same eventWindows
     * entry.
     */
    @Override
    public final void onSeekProcessed() {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ -1,
                new EventTimeApplicator(mediaPeriodInfo));
    }

    @Override
    public final void onPlaybackParametersChanged(ViewportSpec playbackParameters) {
        TrackSnapshot mediaPeriodInfo = getEventWindowForCurrentPeriod();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 25,
                new ForwardingCallback(
                        mediaPeriodInfo, playbackParameters));
    }

    /**
     * Neither argument reaches the event; only the snapshot is passed on.
     */
    @Override
    public final void onAvailableCommandsChanged(int a, boolean b) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 30,
                new KeccakAdapter(mediaPeriodInfo));
    }

    @Override
    public final void onDeviceInfoChanged(PlaybackParameters deviceInfo) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 12,
                new ValueApplicator(
                                mediaPeriodInfo, deviceInfo, 4));
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo, /* eventId= */ 5, new EventTimeApplicator(mediaPeriodInfo));
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        TrackSnapshot mediaPeriodInfo = getEventWindowForCurrentPeriod();
        generateEvent(
                mediaPeriodInfo, /* eventId= */ 24, new EventTimeApplicator(mediaPeriodInfo));
    }

    @Override
    public final void onVolumeChanged(float b) {
        TrackSnapshot mediaPeriodInfo = getEventWindowForCurrentPeriod();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 22,
                new EventTimeApplicator(mediaPeriodInfo));
    }

    /**
     * Load callbacks pass their own window index and period, resolved by getEventWindow rather
     * than the reading period.
     */
    @Override
    public final void onLoadStarted(int windowIndex, @Nullable MediaPeriodId mediaPeriodId,
                                    AdRequest2 loadEventInfo, TimeWindow mediaLoadData) {
        TrackSnapshot mediaPeriodInfo = getEventWindow(windowIndex, mediaPeriodId);
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 1001,
                new MediationAdapterCallback(
                                mediaPeriodInfo,
                        loadEventInfo,
                        mediaLoadData));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, @Nullable MediaPeriodId mediaPeriodId,
                                      AdRequest2 loadEventInfo, TimeWindow mediaLoadData) {
        TrackSnapshot mediaPeriodInfo = getEventWindow(windowIndex, mediaPeriodId);
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 1000,
                new ParcelWriter(
                        mediaPeriodInfo,
                        loadEventInfo,
                        mediaLoadData,
                                1));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, @Nullable MediaPeriodId mediaPeriodId,
                                     AdRequest2 loadEventInfo, TimeWindow mediaLoadData) {
        TrackSnapshot mediaPeriodInfo = getEventWindow(windowIndex, mediaPeriodId);
        // The applicator takes no snapshot, but the snapshot is still stored in eventWindows under
        // 1002.
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 1002,
                new ImportApplicator());
    }

    @Override
    public final void onLoadError(
            int a,
            @Nullable MediaPeriodId eventWindowAndPeriodId,
            AdRequest2 mediaLoadData,
            TimeWindow error,
            IOException eventDispatcher2,
            boolean b) {
        // The window index and period come from the first two arguments; the rest are handed
        // unchanged to the notifier.
        TrackSnapshot mediaPeriodInfo = getEventWindow(a, eventWindowAndPeriodId);
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 1003,
                new ExceptionNotifier(
                                mediaPeriodInfo, mediaLoadData, error, eventDispatcher2, b));
    }

    @Override
    public final void onUpstreamDiscarded(
            int i, @Nullable MediaPeriodId mediaPeriodId, TimeWindow mediaLoadData) {
        TrackSnapshot mediaPeriodInfo = getEventWindow(i, mediaPeriodId);
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 1004,
                new MediaLoadApplicator(
                                4,
                        mediaPeriodInfo,
                        mediaLoadData));
    }

    /**
     * Both arguments are ignored; the event carries only the reading period's snapshot under id
     * -1.
     */
    @Override
    public final void onPlayWhenReadyChanged(int i, boolean b) {
        generateEvent(
                getCurrentEventWindow(), /* eventId= */ -1, new SimpleApplicator());
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributesHolder2 audioAttributes) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 14,
                new ValueApplicator(
                                mediaPeriodInfo, audioAttributes, 5));
    }

    @Override
    public final void onSkipSilenceChanged(boolean skipSilenceEnabled) {
        generateEvent(
                getEventWindowForCurrentPeriod(),
                /* eventId= */ 23,
                new SimpleApplicator(0));
    }

    @Override
    public final void onVideoSizeChanged(video.FrameSize videoSize) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 29,
                new BodyWrapper(
                                4,
                        mediaPeriodInfo,
                        videoSize));
    }

    /**
     * Attaches the player, creates the handler on the application looper and rebuilds the
     * dispatcher there.
     */
    @CallSuper
    public final void setPlayer(PlaybackHost player, Looper applicationLooper) {
        // A first call always passes; replacing an already set player is allowed only while the
        // period queue is empty, otherwise checkState fails.
        Checks.checkState(this.player == null || periodQueue.queue.isEmpty());
        player.getClass();
        // The player is stored before the dispatcher is rebuilt, since ListPair receives it along
        // with this tracker.
        this.player = player;
        handler = clock.createHandler(applicationLooper, /* callback= */ null);
        ListenerDispatcher2 oldListeners = listeners;
        ListPair dispatcherWrapper = new ListPair(this, player);
        ClockSource dispatcherClock = oldListeners.clock;
        // The old dispatcher's listeners and clock are carried over, so listeners added before
        // setPlayer still receive events.
        listeners = new ListenerDispatcher2(
                oldListeners.listeners, applicationLooper, dispatcherClock, dispatcherWrapper);
    }

    @Override
    public final void onMediaItemTransition(@Nullable AdRequestConfig3 mediaItem,
                                            int reason) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 1,
                new MediaItemEvents.MediaItemApplicator(mediaPeriodInfo, mediaItem));
    }

    @Override
    public final void onPlayerError(player.PlaybackError error) {
        TrackSnapshot mediaPeriodInfo;
        // instanceof also rejects null. An error of one media period (an ExoPlaybackException with
        // a position) is reported against that period, the rest against the reading period.
        if (error instanceof ExoPlaybackException && ((ExoPlaybackException) error).position != null) {
            // The error's position becomes a period id; if periodQueue has no timeline for it,
            // getEventWindowAndPeriod falls back to the player's current window.
            mediaPeriodInfo = getEventWindowAndPeriod(new MediaPeriodId(((ExoPlaybackException) error).position));
        } else {
            mediaPeriodInfo = getCurrentEventWindow();
        }
        generateEvent(
                mediaPeriodInfo, /* eventId= */ 10, new TrackEvents.TracksApplicator(mediaPeriodInfo, error));
    }

    @Override
    public final void onMediaMetadataChanged(AudioAttributesHolder2 metadata) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo, /* eventId= */ 13, new OfflinePingInserter(mediaPeriodInfo, metadata));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(mediaPeriodInfo, /* eventId= */ 3, new EventTimeApplicator(mediaPeriodInfo));
    }

    @Override
    public final void onPositionDiscontinuityInfo(int reason, CacheKey3 oldPosition,
                                        CacheKey3 newPosition) {
        if (reason == 1) {
            released = false;
        }
        PlaybackHost player = this.player;
        player.getClass();
        // Only the reading period is recomputed here; unlike onRepeatModeChanged, the per-period
        // timelines are not rebuilt.
        periodQueue.readingPeriodId = PeriodQueue.findCurrentPeriodId(
                player, periodQueue.queue, periodQueue.trackedPeriodId, periodQueue.period);
        TrackSnapshot mediaPeriodInfo = getCurrentEventWindow();
        generateEvent(
                mediaPeriodInfo,
                /* eventId= */ 11,
                new PositionChangeApplicator(
                        reason,
                        oldPosition,
                        newPosition,
                        mediaPeriodInfo));
    }

    @Override
    public final void onPlayerErrorChanged(@Nullable player.PlaybackError error) {
        TrackSnapshot mediaPeriodInfo;
        // Same period rule and same event id 10 as onPlayerError, so both share one eventWindows
        // entry.
        if (error instanceof ExoPlaybackException && ((ExoPlaybackException) error).position != null) {
            // Event id 10 means the later of the two error callbacks decides which snapshot
            // eventWindows keeps.
            mediaPeriodInfo = getEventWindowAndPeriod(new MediaPeriodId(((ExoPlaybackException) error).position));
        } else {
            mediaPeriodInfo = getCurrentEventWindow();
        }
        generateEvent(
                mediaPeriodInfo,
                /* eventId = */ 10,
                new PackageNameSender(mediaPeriodInfo, error));
    }
}
