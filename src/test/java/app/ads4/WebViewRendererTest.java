package app.ads4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewRendererTest {
    @After
    public void tearDown() {
        AppContextHolder.INSTANCE.context = null;
    }

    /** Destroyed right after initialize: the field is cleared at once, the web view about 4 s after start, not at 3 s. */
    @Test
    public void destroyWaitsUntilAboutFourSecondsAfterInitialize() {
        AppContextHolder.INSTANCE.context = RuntimeEnvironment.getApplication();
        WebViewRenderer renderer = new WebViewRenderer(new HashMap());
        renderer.initialize();
        WebView webView = renderer.webView;
        renderer.destroy();
        assertNull(renderer.webView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(shadowOf(webView).wasDestroyCalled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(shadowOf(webView).wasDestroyCalled());
        // Destroyed 1 s after initialize: the web view goes about 3 s later, not 4.
        renderer.initialize();
        WebView later = renderer.webView;
        renderer.startNanos -= 1_000_000_000L;
        renderer.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(shadowOf(later).wasDestroyCalled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(shadowOf(later).wasDestroyCalled());
    }
}
