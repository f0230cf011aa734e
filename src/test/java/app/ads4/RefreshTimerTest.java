/*
 * Tests RefreshTimer against a clock frozen at 1000 ms and a one-thread scheduler. A request
 * schedules a task at now plus the delay in seconds, and a later request replaces that task only
 * if it would fire sooner. While paused, the timer only keeps the shortest delay, and running a
 * ResetTask unpauses it and fires the listeners.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/** The ad refresh timer's scheduling rules and its firing through ResetTask and RefreshTask. */
public class RefreshTimerTest {
    /**
     * Frozen time in milliseconds; all three clock readings derive from it, so scheduledAt values
     * are exact.
     */
    private long now = 1000;
    private final util.Clock clock = new util.Clock() {
        @Override public long elapsedRealtime() { return now; }
        @Override public long nanoTime() { return now * 1000000; }
        @Override public long wallClockMillis() { return now; }
    };
    private final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
    private final RefreshTimer timer = new RefreshTimer(scheduler, clock);

    @After
    public void stop() {
        scheduler.shutdownNow();
    }

    @Test
    public void onlyASoonerRequestReschedules() {
        // 1000 ms now + 60 s = 61000.
        timer.requestRefresh(60);
        ScheduledFuture first = timer.pendingTask;
        assertEquals(61000, timer.scheduledAt);
        // 120 s would land at 121000, later than 61000, so the pending task is kept.
        timer.requestRefresh(120);
        assertSame(first, timer.pendingTask);
        // 30 s lands at 31000, sooner, so the first task is cancelled and replaced.
        timer.requestRefresh(30);
        assertEquals(31000, timer.scheduledAt);
        assertTrue(first.isCancelled());
        // A zero delay leaves the schedule alone, even though 1000 would be sooner.
        timer.requestRefresh(0);
        assertEquals(31000, timer.scheduledAt);
    }

    @Test
    public void whilePausedOnlyTheShortestDelayIsKept() {
        timer.paused = true;
        // nextDelay is in milliseconds: 30 s lowers 60000 to 30000, and 90 s is longer, so it is
        // ignored.
        timer.nextDelay = 60000;
        timer.requestRefresh(30);
        timer.requestRefresh(90);
        assertEquals(30000, timer.nextDelay);
        assertNull(timer.pendingTask);
    }

    @Test
    public void resetFiresTheRefreshListenersAtOnce() throws Exception {
        CountDownLatch refreshed = new CountDownLatch(1);
        timer.addListener(new AdPair((Runnable) refreshed::countDown, Runnable::run));
        timer.paused = true;
        new ResetTask(timer).run();
        assertFalse(timer.paused);
        assertTrue(refreshed.await(5, TimeUnit.SECONDS));
    }
}
