package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad web view an ad manager builds: gmsgs reach the listeners of their path, pausing it pauses the refresh, loads end in one render result. */
@RunWith(RobolectricTestRunner.class)
public class AdWebViewClientTest {
    @Test
    public void adManagerWebViewRoutesGmsgsAndPausesItsRefresh() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        RefreshTimer timer = new RefreshTimer(scheduler, util.SystemClockSource.INSTANCE);
        AdManagerFactory factory = new AdManagerFactory(context, new ClientConfig(), null,
                new AdConfig2("afma", 1, 2, true, false), null, new ClearcutLogger(), timer);
        zzq request = new zzq();
        request.zza = "https://ads.test/";
        request.zzf = 320;
        request.zzc = 50;
        AdWebView webView = factory.createAdManager(request, null, null);
        assertEquals(320, webView.getAdSize().width);

        List<Map> clicks = new ArrayList<>();
        webView.addEventListener("/click", (source, params) -> clicks.add(params));
        webView.getClient().handleGmsg(Uri.parse("gmsg://ads.test/click?u=https%3A%2F%2Fx.test"));
        webView.getClient().handleGmsg(Uri.parse("gmsg://ads.test/close"));
        assertEquals(1, clicks.size());
        assertEquals("https://x.test", clicks.get(0).get("u"));

        timer.scheduleAfter(60000);
        webView.zzbn();
        assertTrue(timer.paused);
        assertTrue(timer.pendingTask.isCancelled());
        assertTrue(timer.nextDelay > 0);
        webView.zzbo();
        assertFalse(timer.paused);
        assertFalse(timer.pendingTask.isDone());
        scheduler.shutdownNow();
    }

    @Test
    public void renderListenerIsToldOnceHowTheLoadEnded() {
        AdWebViewClient client = new AdWebViewClient(null, new ClearcutLogger(), true);
        List<Boolean> results = new ArrayList<>();
        client.renderListener = results::add;
        client.onReceivedError(null, null, null);
        client.onPageFinished(null, "https://ads.test/");
        client.onPageFinished(null, "https://ads.test/");
        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertNull(client.renderListener);
    }
}
