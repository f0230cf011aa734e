/*
 * Exercises NativeAdBridge over a SuperTree engine and a NativeAdAssets object that the test
 * changes between calls. Content shows only once videoAdapter is set. Before that, getAssets is
 * empty even with custom assets present, and after it getAssets returns that same list instance.
 * Custom click gestures hand a RetryRunnable to the engine only while adView is set: cancelled for
 * a WebAdView, and live and aimed at the engine for an AdViewBinder.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.internal.client.zzel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native ad bridge's own rules over the ad's assets and the engine's bound view. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdBridgeTest {
    private final List<Runnable> executed = new ArrayList<>();
    /**
     * Only the second argument is supplied: executed::add collects whatever the engine hands over
     * instead of running it, so the test can inspect the runnables.
     */
    private final SuperTree engine = new SuperTree(null, executed::add, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null);
    private final NativeAdAssets assets = new NativeAdAssets();
    private final NativeAdBridge bridge = new NativeAdBridge("unit", engine, assets);

    @Test
    public void assetsShowOnlyWithAdChoicesInfo() throws Exception {
        assertFalse(bridge.hasContent());
        assets.customAssets = Collections.singletonList("reason");
        assertFalse(bridge.hasContent());
        assertTrue(bridge.getAssets().isEmpty());
        assets.videoAdapter = new zzel();
        assertTrue(bridge.hasContent());
        assertSame(assets.customAssets, bridge.getAssets());
        // The media content flag is off by default, so no media content is handed out.
        assertNull(bridge.getMediaContent());
    }

    @Test
    public void customClickGestureNeedsABoundView() {
        bridge.recordCustomClickGesture();
        // With no bound view, nothing is queued.
        assertTrue(executed.isEmpty());
        engine.adView = new WebAdView() { };
        bridge.recordCustomClickGesture();
        engine.adView = new AdViewBinder() { };
        bridge.recordCustomClickGesture();
        assertEquals(2, executed.size());
        assertTrue(((RetryRunnable) executed.get(0)).cancelled);
        assertFalse(((RetryRunnable) executed.get(1)).cancelled);
        assertSame(engine, ((RetryRunnable) executed.get(1)).target);
    }
}
