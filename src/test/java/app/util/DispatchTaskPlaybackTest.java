/*
 * Feeds seek positions to a PlayerState, either posted through onSeekMap or run at once through a
 * DispatchTask, and queues a track through a TaskQueue item. The test records what reaches the
 * sink and the handler. The sink writes each update as "duration seekable unknown" to updates, and
 * scheduled counts calls of the callback given to PlayerState, so the tests can check both the
 * reported values and whether scheduling happened.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.player.PlayerSink;
import app.player.PlayerState;
import app.tasks.TaskQueue;
import extractor.PlaybackPosition;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskPlaybackTest {
    private final List<String> updates = new ArrayList<>();
    private int scheduled;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlayerSink sink = (durationUs, seekable, unknown) -> updates.add(durationUs + " " + seekable + " " + unknown);

    /**
     * Every state shares the main-looper handler, the recording sink and the counting callback,
     * and differs only in the live flag.
     */
    private PlayerState state(boolean isLive) {
        return new PlayerState(handler, sink, () -> scheduled++, isLive);
    }

    /**
     * A fixed-timestamp position that reports itself seekable.
     */
    private static PlaybackPosition seekable(long durationUs) {
        return new PlaybackPosition.FixedTimestamp(durationUs) {
            @Override
            public boolean isSeekable() {
                return true;
            }
        };
    }

    @Test
    public void seekMapReachesTheSinkOnTheHandler() {
        PlayerState state = state(false);
        PlaybackPosition map = seekable(5000000L);
        // onSeekMap posts its work, so the sink hears nothing until the looper is idled.
        state.onSeekMap(map);
        assertTrue(updates.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(map, state.seekPosition);
        assertEquals("5000000 true false", updates.get(0));
        // A plain seek map leaves update mode 1 and one scheduling call.
        assertEquals(1, state.updateMode);
        assertEquals(1, scheduled);
    }

    @Test
    public void unknownDurationAndPendingSeekAndRelease() {
        PlayerState state = state(false);
        state.pendingSeek = new Object();
        state.released = true;
        // Run directly, with no handler in between, on a state that has a pending seek and is
        // marked released.
        new DispatchTask(3, state, seekable(-9223372036854775807L)).run();
        // A pending seek swaps in an unseekable position; the sink still hears the stream's own.
        assertFalse(state.seekPosition.isSeekable());
        // For this duration the sink reports the duration as unknown, while seekable still comes
        // from the stream's own position.
        assertEquals("-9223372036854775807 true true", updates.get(0));
        // In this state the update mode is 7 and the scheduling callback is never called.
        assertEquals(7, state.updateMode);
        assertEquals(0, scheduled);

        PlayerState live = state(true);
        new DispatchTask(3, live, seekable(-9223372036854775807L)).run();
        // For a live state the same duration is not marked unknown.
        assertFalse(live.unknownDuration);
    }

    @Test
    public void queuedTrackRunsOnTheHandler() {
        List<Object> got = new ArrayList<>();
        TaskQueue queue = (track, options) -> { got.add(track); got.add(options); };
        // The item posts to the handler. The queue gets the track "t" and the value 3 only after
        // the looper is idled.
        new TaskQueue.Item(handler, queue, new TaskQueue.TrackParams("t", 3)).dispatch();
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("t", got.get(0));
        assertEquals(3, got.get(1));
    }
}
