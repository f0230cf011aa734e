/*
 * Builds an ad web view through AdManagerFactory, wired to a RefreshTimer on a real single-thread
 * scheduler, and checks that the view's pause and resume calls reach the timer. The test schedules
 * a refresh, pauses the view, and expects the pending task to be cancelled with a positive delay
 * kept for later. After resume, it expects a new task that has not yet run.
 */
package app.ads4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad web view an ad manager builds: pausing it pauses the refresh timer, resuming it resumes it. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerFactoryTest {
    /**
     * A real scheduler, so the refresh task is a genuine future whose cancel and done states can
     * be checked. It is shut down after the test.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void stop() {
        scheduler.shutdownNow();
    }

    @Test
    public void adManagerWebViewPausesAndResumesItsRefresh() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RefreshTimer timer = new RefreshTimer(scheduler, util.SystemClockSource.INSTANCE);
        AdManagerFactory factory = new AdManagerFactory(context, new ClientConfig(), null,
                new AdConfig2("afma", 1, 2, true, false), null, new ClearcutLogger(), timer);
        zzq request = new zzq();
        request.zza = "https://ads.test/";
        request.zzf = 320;
        request.zzc = 50;
        AdWebView webView = factory.createAdManager(request, null, null);

        // With a delay of 60000, the task cannot run during the test, so its state changes come
        // only from pause and resume.
        timer.scheduleAfter(60000);
        webView.zzbn();
        assertTrue(timer.paused);
        assertTrue(timer.pendingTask.isCancelled());
        // A positive nextDelay shows the time left was saved for the resume.
        assertTrue(timer.nextDelay > 0);
        webView.zzbo();
        assertFalse(timer.paused);
        // Resuming schedules a new task; with the long delay it has not run by the time of this
        // assertion.
        assertFalse(timer.pendingTask.isDone());
    }
}
