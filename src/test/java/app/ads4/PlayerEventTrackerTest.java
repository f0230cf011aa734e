package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PlayerEventTracker: which timeline, period and position an event reports, its period queue updates and the engine events posted to it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEventTrackerTest {
    private static final Object PERIOD_UID = "period-0";

    /** One window holding one period. */
    private final ContextHolder3 timeline = new ContextHolder3() {
        @Override
        public int getWindowCount() {
            return 1;
        }

        @Override
        public LongHolder getWindow(int windowIndex, LongHolder window) {
            return window;
        }

        @Override
        public int getPeriodCount() {
            return 1;
        }

        @Override
        public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
            period.uid = PERIOD_UID;
            return period;
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return PERIOD_UID.equals(uid) ? 0 : -1;
        }
    };

    /** Plays window 0 at 5 000 ms, content at 7 000 ms, in ad 1 of ad group 2. */
    private final PlaybackHost player = new PlaybackHost() {
        public ContextHolder3 getCurrentTimeline() { return timeline; }
        public int getCurrentWindowIndex() { return 0; }
        public int getCurrentAdGroupIndex() { return 2; }
        public int getCurrentAdIndexInAdGroup() { return 1; }
        public long getCurrentPosition() { return 5000L; }
        public long getContentPosition() { return 7000L; }
        public long getContentBufferedPosition() { return 9000L; }
    };

    @Test
    public void eventsReportTheirOwnPeriodOnlyWhenItIsTrackedAndAdsReportTheContentPosition() {
        PlayerEventTracker tracker = new PlayerEventTracker(SystemClockSource.DEFAULT);
        tracker.setPlayer(player, Looper.getMainLooper());

        // No period: the current window, at the player's position.
        TrackSnapshot current = tracker.getEventWindow(0, null);
        assertSame(timeline, current.format);
        assertNull(current.drmInit);
        assertEquals(5000L, current.endUs);

        // A period the queue does not track: sent with the empty timeline, which drops the period.
        TrackSnapshot untracked = tracker.getEventWindow(0, new MediaPeriodId(PERIOD_UID, 2, 1));
        assertSame(ContextHolder3.EMPTY, untracked.format);
        assertNull(untracked.drmInit);
        assertEquals(0L, untracked.endUs);
        assertSame(timeline, untracked.altFormat);

        // A tracked period of the ad now playing reports the content position.
        MediaPeriodId ad = new MediaPeriodId(PERIOD_UID, 2, 1);
        tracker.periodQueue.timelines.put(ad, timeline);
        TrackSnapshot inAd = tracker.getEventWindow(0, ad);
        assertSame(ad, inAd.drmInit);
        assertEquals(7000L, inAd.endUs);

        // Another ad of the same period, in the same group or another, is not the one playing: position 0.
        MediaPeriodId otherAd = new MediaPeriodId(PERIOD_UID, 2, 0);
        tracker.periodQueue.timelines.put(otherAd, timeline);
        assertEquals(0L, tracker.getEventWindow(0, otherAd).endUs);
        MediaPeriodId otherGroup = new MediaPeriodId(PERIOD_UID, 3, 1);
        tracker.periodQueue.timelines.put(otherGroup, timeline);
        assertEquals(0L, tracker.getEventWindow(0, otherGroup).endUs);
    }

    /** An event about a window of another timeline reports that window's default position, in ms. */
    @Test
    public void anEventForAnotherWindowReportsItsDefaultPosition() {
        PlayerEventTracker tracker = new PlayerEventTracker(SystemClockSource.DEFAULT);
        tracker.setPlayer(player, Looper.getMainLooper());
        ContextHolder3 next = new ContextHolder3() {
            public int getWindowCount() { return 1; }
            public LongHolder getWindow(int windowIndex, LongHolder window) { window.value = 3_000_000L; return window; }
            public int getPeriodCount() { return 1; }
            public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) { period.uid = "period-1"; return period; }
            public int getIndexOfPeriod(Object uid) { return "period-1".equals(uid) ? 0 : -1; }
        };
        MediaPeriodId later = new MediaPeriodId("period-1");
        tracker.periodQueue.timelines.put(later, next);

        assertEquals(3000L, tracker.getEventWindow(0, later).endUs);
    }

    @Test
    public void aQueueUpdateTracksItsFirstPeriodAndAnEmptyOneKeepsThePeriods() {
        PlayerEventTracker tracker = new PlayerEventTracker(SystemClockSource.DEFAULT);
        tracker.setPlayer(player, Looper.getMainLooper());
        MediaPeriodId playing = new MediaPeriodId(PERIOD_UID, 2, 1);
        MediaPeriodId reading = new MediaPeriodId("period-1");
        ListBuilder update = new ListBuilder();
        update.add(playing);

        new ResponseMergeTask(new MediaPeriodQueue(tracker), update, reading).run();
        PeriodQueue queue = tracker.periodQueue;
        assertSame(playing, queue.trackedPeriodId);
        assertSame(reading, queue.playingPeriodId);
        // The player is in the queued period, so it becomes the current one.
        assertSame(playing, queue.readingPeriodId);
        assertSame(timeline, queue.timelines.get(playing));
        assertNull(queue.timelines.get(reading));

        // An empty update replaces the queue only; no reading period is needed.
        new ResponseMergeTask(new MediaPeriodQueue(tracker), new ListBuilder(), null).run();
        assertTrue(queue.queue.isEmpty());
        assertSame(playing, queue.trackedPeriodId);
        assertSame(reading, queue.playingPeriodId);
        assertSame(playing, queue.readingPeriodId);
    }

    /** The bandwidth sample goes out against the last queued period, or none when the queue is empty. */
    @Test
    public void bandwidthSampleReportsAgainstTheLastQueuedPeriodOrNoneWhenTheQueueIsEmpty() {
        PlayerEventTracker tracker = new PlayerEventTracker(SystemClockSource.DEFAULT);
        tracker.setPlayer(player, Looper.getMainLooper());
        HandlerCallbackHolder holder = new HandlerCallbackHolder(new Handler(Looper.getMainLooper()), tracker);

        new ScheduledTask(holder, 10, 2000L, 300L).run();
        assertNull(tracker.eventWindows.get(1006).drmInit);

        MediaPeriodId first = new MediaPeriodId(PERIOD_UID);
        MediaPeriodId last = new MediaPeriodId(PERIOD_UID, 0, 0);
        tracker.periodQueue.queue = Arrays.asList(first, last);
        tracker.periodQueue.timelines.put(first, timeline);
        tracker.periodQueue.timelines.put(last, timeline);
        new ScheduledTask(holder, 10, 2000L, 300L).run();
        assertSame(last, tracker.eventWindows.get(1006).drmInit);
    }

    /** An audio sink error reaches the analytics only through a dispatcher with a handler, on that handler. */
    @Test
    public void audioSinkErrorIsReportedOnTheHandlerOnlyWhenTheDispatcherHasOne() {
        Handler handler = new Handler(Looper.getMainLooper());
        SimplePlayer simplePlayer = new SimplePlayer(ApplicationProvider.getApplicationContext(), handler);
        simplePlayer.tracker = new PlayerEventTracker(SystemClockSource.DEFAULT);
        simplePlayer.tracker.setPlayer(player, Looper.getMainLooper());
        AudioListener listener = new AudioListener(simplePlayer);

        new AudioSinkErrorReporter(new AudioSink(new EventDispatcher(null, listener))).reportError(new Exception("sink"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(simplePlayer.tracker.eventWindows.get(1014));

        new AudioSinkErrorReporter(new AudioSink(new EventDispatcher(handler, listener))).reportError(new Exception("sink"));
        assertNull(simplePlayer.tracker.eventWindows.get(1014));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(simplePlayer.tracker.eventWindows.get(1014));
    }
}
