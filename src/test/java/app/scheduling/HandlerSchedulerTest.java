package app.scheduling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dispatch.ContinuationImpl;
import app.dispatch.Disposable;

/** Delayed tasks and resumes run on the handler after the delay; disposing or cancelling removes them. */
@RunWith(RobolectricTestRunner.class)
public class HandlerSchedulerTest {

    @Test
    public void delayedTasksAndResumesCanBeWithdrawn() {
        AdMobInterstitialLoader scheduler = new AdMobInterstitialLoader(new Handler(Looper.getMainLooper()));
        List<String> ran = new ArrayList<>();
        scheduler.scheduleDelayed(100, () -> ran.add("kept"), null);
        Disposable dropped = scheduler.scheduleDelayed(100, () -> ran.add("dropped"), null);
        dropped.dispose();
        ContinuationImpl resumed = new ContinuationImpl(v -> ran.add("resumed"));
        ContinuationImpl cancelled = new ContinuationImpl(v -> ran.add("cancelled"));
        scheduler.scheduleResumeAfterDelay(200, resumed);
        scheduler.scheduleResumeAfterDelay(200, cancelled);
        cancelled.cancel(new RuntimeException("stop"));
        // Only the kept task and the live resume are still queued.
        assertEquals(2, ((ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue())).internalGetSize());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(0, ran.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("[kept, resumed]", ran.toString());
    }
}
