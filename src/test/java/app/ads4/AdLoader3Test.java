package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The JS engine pool's rules: a cached engine's sessions, and the load timeout's rejection. */
@RunWith(RobolectricTestRunner.class)
public class AdLoader3Test {
    static final class FakeEngine implements Result2 {
        boolean destroyed;

        @Override public void sendJsonMessage(String handlerName, JSONObject data) { }
        @Override public void addJsHandler(String handlerName, EventListener handler) { }
        @Override public void sendStringMessage(String handlerName, String messageJson) { }
        @Override public void addJsListener(String eventName, EventListener handler) { }
        @Override public void removeJsListener(String eventName, EventListener handler) { }
        @Override public void destroy() { destroyed = true; }
        @Override public boolean isDestroyed() { return destroyed; }
        @Override public Object getWebViewClient() { return new WebViewClientImpl(this); }
    }

    private static AdLoader3 loader() {
        return new AdLoader3(RuntimeEnvironment.getApplication(), null, "engine.js", null);
    }

    @Test
    public void loadedEngineIsReusedAndEachSessionGetsANewSessionOnIt() throws Exception {
        AdLoader3 loader = loader();
        FakeEngine js = new FakeEngine();
        JsEngineFuture engine = new JsEngineFuture(AdRequestBuilder4.listener);
        engine.resolve(js);
        loader.loadedAd = engine;
        loader.state = 0;

        OnceInitializer first = loader.getOrLoadAd();
        OnceInitializer second = loader.getOrLoadAd();

        assertSame(engine, loader.loadedAd);
        assertEquals(0, loader.state);
        assertSame(js, ((WebViewClientImpl) first.session.get()).engine);
        assertEquals(1, second.getState());
    }

    @Test
    public void loadTimeoutRejectsOnlyAnEngineThatHasNotLoaded() {
        AdLoader3 loader = loader();
        JsEngineFuture pending = new JsEngineFuture(AdRequestBuilder4.listener);
        OnceInitializer session = pending.start();
        FakeEngine late = new FakeEngine();
        new BoundTask(loader, pending, late).run();
        assertTrue(late.destroyed);
        assertEquals(-1, pending.getState());
        assertEquals(-1, pending.getCount());
        assertEquals(-1, session.getState());

        JsEngineFuture loaded = new JsEngineFuture(AdRequestBuilder4.listener);
        loaded.resolve(new FakeEngine());
        loaded.start();
        new BoundTask(loader, loaded, new FakeEngine()).run();
        assertEquals(1, loaded.getState());
        assertEquals(0, loaded.getCount());
    }
}
