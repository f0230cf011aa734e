/*
 * Builds a real AdWebViewFrame through AdManagerFactory on Robolectric's application. It then
 * feeds IntentOpenListener results through zza(boolean). The listener writes the first result into
 * a shared map, keyed by the value of its "event_id" entry. It starts the frame's delegate only
 * when its first constructor argument is true and that first result is a success. Each test makes
 * a new frame, and the scheduler behind its RefreshTimer is shut down after each test.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An async intent open is reported once under its event id; the ad is told only on a wanted success. */
@RunWith(RobolectricTestRunner.class)
public class IntentOpenListenerTest {
    /**
     * The single scheduler thread serves the RefreshTimer inside each frame built here.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void stop() {
        scheduler.shutdownNow();
    }

    private AdWebViewFrame newWebView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RefreshTimer timer = new RefreshTimer(scheduler, util.SystemClockSource.INSTANCE);
        AdManagerFactory factory = new AdManagerFactory(context, new ClientConfig(), null,
                new AdConfig2("afma", 1, 2, true, false), null, new ClearcutLogger(), timer);
        zzq request = new zzq();
        request.zza = "https://ads.test/";
        return (AdWebViewFrame) factory.createAdManager(request, null, null);
    }

    @Test
    public void firstResultIsRecordedAndSuccessStartsTheAd() throws Exception {
        AdWebViewFrame webView = newWebView();
        HashMap params = new HashMap();
        // The map records results under "open1", the event id's value, not under the "event_id"
        // key.
        IntentOpenListener listener = new IntentOpenListener(true, webView, params, Collections.singletonMap("event_id", "open1"));
        listener.zza(true);
        // This later failure changes nothing: the recorded value stays true and the ad stays
        // started.
        listener.zza(false);
        assertTrue(webView.delegate.started);
        assertEquals(Collections.singletonMap("open1", true), params);
    }

    @Test
    public void failureOrUnwantedNoticeLeavesTheAdAlone() throws Exception {
        AdWebViewFrame webView = newWebView();
        HashMap params = new HashMap();
        // A wanted open that fails is recorded as false and does not start the ad.
        new IntentOpenListener(true, webView, params, Collections.singletonMap("event_id", "e")).zza(false);
        // A success that was not wanted is recorded as true, but the ad is still not started.
        new IntentOpenListener(false, webView, params, Collections.singletonMap("event_id", "f")).zza(true);
        assertFalse(webView.delegate.started);
        assertEquals(false, params.get("e"));
        assertEquals(true, params.get("f"));
    }
}
