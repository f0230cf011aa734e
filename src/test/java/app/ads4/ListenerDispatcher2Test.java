/*
 * Drives ListenerDispatcher2 on the main looper with a callback that logs each listener's id batch
 * by its size and first entry. queueEvent stores an action under an id. flushEvents runs the
 * stored actions on each listener that is not released. The collected ids are then handed to the
 * callback after the main looper is idled. release hands any pending ids over directly and empties
 * the listener set.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The player's listener set: queued events reach each live listener, then each gets its collected event ids once. */
@RunWith(RobolectricTestRunner.class)
public class ListenerDispatcher2Test {
    private final List<String> log = new ArrayList<>();
    /**
     * The log line shows both the batch size and its first id, so the order of delivery is
     * visible.
     */
    private final ListenerDispatcher2 dispatcher = new ListenerDispatcher2(Looper.getMainLooper(),
            SystemClockSource.DEFAULT, (listener, events) -> log.add(listener + " got " + events.size() + " ids, first " + events.valueAt(0)));

    @Test
    public void queuedEventsReachLiveListenersAndTheirIdsAreDeliveredOnTheLooper() {
        ListenerHolder live = new ListenerHolder("a");
        ListenerHolder released = new ListenerHolder("b");
        // A released holder gets neither the events nor an id batch.
        released.released = true;
        dispatcher.listeners.add(live);
        dispatcher.listeners.add(released);

        dispatcher.queueEvent(7, listener -> log.add("event 7 to " + listener));
        dispatcher.queueEvent(9, listener -> log.add("event 9 to " + listener));
        dispatcher.flushEvents();
        // Runs the work posted to the main looper, where the id batch for "a" is delivered.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("event 7 to a", "event 9 to a", "a got 2 ids, first 7"), log);
        // Delivery clears the holder's pending mark.
        assertFalse(live.pending);
    }

    @Test
    public void releaseHandsOverPendingIdsAndEmptiesTheSet() {
        ListenerHolder holder = new ListenerHolder("a");
        dispatcher.listeners.add(holder);
        dispatcher.queueEvent(3, listener -> { });
        dispatcher.flushEvents();

        // No looper idling happens here; release itself delivers id 3.
        dispatcher.release();

        assertEquals(List.of("a got 1 ids, first 3"), log);
        assertEquals(0, dispatcher.listeners.size());
    }
}
