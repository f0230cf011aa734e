package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tracker on the engine session CoreHolder takes from the loader: reset() adds its two gmsg
 * listeners and sends the update, views added by ActiveViewListener get it, onDestroy() removes all.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveViewTrackerTest {
    /** A loaded JS engine that keeps its gmsg listeners and the names of the messages sent. */
    static final class RecordingEngine implements Result2 {
        final Map<String, EventListener> listeners = new ConcurrentHashMap<>();
        final BlockingQueue<String> sent = new LinkedBlockingQueue<>();

        @Override public void sendJsonMessage(String handlerName, JSONObject data) {
            sent.add(handlerName);
        }
        @Override public void addJsHandler(String handlerName, EventListener handler) { }
        @Override public void sendStringMessage(String handlerName, String messageJson) { }
        @Override public void addJsListener(String eventName, EventListener handler) {
            listeners.put(eventName, handler);
        }
        @Override public void removeJsListener(String eventName, EventListener handler) {
            listeners.remove(eventName, handler);
        }
        @Override public void destroy() { }
        @Override public boolean isDestroyed() { return false; }
        @Override public Object getWebViewClient() { return new WebViewClientImpl(this); }
    }

    private final List<String> viewSent = new ArrayList<>();
    private final Map<String, Object> viewListeners = new HashMap<>();

    private AdWebView trackedView() {
        return (AdWebView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {AdWebView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "logEvent": viewSent.add((String) args[0]); return null;
                        case "addEventListener":
                            viewListeners.put((String) args[0], args[1]);
                            return null;
                        case "removeHandler": viewListeners.remove(args[0], args[1]); return null;
                        default: return null;
                    }
                });
    }

    private final RecordingEngine js = new RecordingEngine();
    private CoreHolder engine;
    private ActiveViewListeners host;
    private ActiveViewTracker tracker;

    @Before
    public void engineSession() {
        JsEngineFuture loaded = new JsEngineFuture(AdRequestBuilder4.listener);
        loaded.resolve(js);
        AdLoader3 loader =
                new AdLoader3(RuntimeEnvironment.getApplication(), null, "engine.js", null);
        loader.loadedAd = loaded;
        loader.state = 0;
        engine = new CoreHolder(loader);
        host = new ActiveViewListeners(engine, Runnable::run);
        tracker = new ActiveViewTracker(engine,
                new ActiveViewDataBuilder(null, null), Runnable::run, host, new util.Clock() {
                    public long elapsedRealtime() { return 42L; }
                    public long nanoTime() { return 0L; }
                    public long wallClockMillis() { return 0L; }
                });
    }

    @Test
    public void resetListensOnTheEngineSessionAndOnStartRemovesTheListeners() throws Exception {
        tracker.reset();
        // The registrations run on Executors2.SCHEDULER: wait for the chained future.
        engine.engineFuture.get(5, TimeUnit.SECONDS);
        assertEquals(new HashSet<>(Arrays.asList("/updateActiveView", "/untrackActiveViewUnit")),
                js.listeners.keySet());
        assertEquals("google.afma.activeView.handleUpdate", js.sent.poll(5, TimeUnit.SECONDS));

        AdWebView view = trackedView();
        new ActiveViewListener(host, view).handle(view, new HashMap<>());
        tracker.onPause(null);
        assertEquals(Arrays.asList("AFMA_updateActiveView"), viewSent);
        assertEquals(2, viewListeners.size());

        tracker.onDestroy(null);
        engine.engineFuture.get(5, TimeUnit.SECONDS);
        assertTrue(js.listeners.isEmpty());
        assertTrue(viewListeners.isEmpty());
        tracker.onResume(null);
        assertEquals(2, viewSent.size()); // onDestroy's last update, none after the stop
    }

    @Test
    public void aNativeAdsFirstImpressionStopsTheTracker() throws Exception {
        tracker.reset();
        engine.engineFuture.get(5, TimeUnit.SECONDS);
        AdWebView view = trackedView();
        new ActiveViewListener(host, view).handle(view, new HashMap<>());

        new NativeAdClickTracker(null, null, null, new AdViewTracker(RuntimeEnvironment.getApplication(),
                new HashSet(), new AdRequestInfo()), tracker).zza(new View(RuntimeEnvironment.getApplication()));
        engine.engineFuture.get(5, TimeUnit.SECONDS);
        assertTrue(js.listeners.isEmpty());
        assertTrue(viewListeners.isEmpty());
        tracker.onPause(null);
        assertTrue(viewSent.isEmpty());
    }

    @Test
    public void aNativeAdsClickIsReportedOnlyAfterItsImpression() {
        int[] clicks = {0};
        com.google.android.gms.ads.internal.client.zza listener = () -> clicks[0]++;
        NativeAdClickTracker clickTracker = new NativeAdClickTracker(
                new SetWrapper(new HashSet<>(Arrays.asList(new AdPair(listener, Runnable::run)))), null, null,
                new AdViewTracker(RuntimeEnvironment.getApplication(), new HashSet(), new AdRequestInfo()), tracker);
        clickTracker.zzb();
        assertEquals(0, clicks[0]);
        clickTracker.zza(new View(RuntimeEnvironment.getApplication()));
        clickTracker.zzb();
        assertEquals(1, clicks[0]);
    }
}
