package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

/** The ad loader that reuses a preloaded request: which path a load takes and what it keeps. */
public class CachingLoaderTest {

    private final AdRequestHandler4 pipeline = new AdRequestHandler4(
            new SignalRequest(Runnable::run, new BaseTask2(Collections.emptySet())), Runnable::run, null);

    private final ComponentProvider component = new ComponentProvider() {
        @Override public AdRequestParams getSettings() { return null; }
        @Override public SignalCollector getSignals() { return null; }
        @Override public AdRequestHandler4 getTracker() { return pipeline; }
        @Override public AdRequestBatcher getStore() { return null; }
    };

    private static int failureCode(ListenableFuture future) throws InterruptedException {
        try {
            future.get();
        } catch (ExecutionException e) {
            return ((AdLoadException) e.getCause()).errorCode;
        }
        fail("expected the load to fail");
        return 0;
    }

    @Test
    public void aPreloadedRequestSkipsTheDelegateAndKeepsTheComponent() throws Exception {
        AdLoaderCache delegate = new AdLoaderCache();
        CachingLoader loader = new CachingLoader(delegate);
        ParcelableRequest preloaded = new ParcelableRequest(null, null, null, "unit", null, null, "pkg", "id", null, null, false, false);

        ListenableFuture load = loader.loadWithCache(new LoadResult(new Marker3() { }, preloaded), null, component);

        assertNull(delegate.cachedAd);
        assertSame(component, loader.getResult());
        // No ad server is contacted in this build: the request ends in no fill.
        assertEquals(3, failureCode(load));
    }

    @Test
    public void runAsyncWithAPreloadedRequestBuildsTheComponentFromTheOptions() throws Exception {
        AdLoaderCache delegate = new AdLoaderCache();
        CachingLoader loader = new CachingLoader(delegate);
        ParcelableRequest preloaded = new ParcelableRequest(null, null, null, "unit", null, null, "pkg", "id", null, null, false, false);
        LoadOptions options = marker -> new AdRequestBuilder5() {
            @Override public AdRequestBuilder5 withMediaSource(MediaSource source) { return this; }
            @Override public AdRequestBuilder5 withAdConfig(StringHolder config) { return this; }
            @Override public Object build() { return component; }
        };

        ListenableFuture load = loader.runAsync(new LoadResult(new Marker3() { }, preloaded), options);

        assertNull(delegate.cachedAd);
        assertSame(component, loader.getResult());
        assertEquals(3, failureCode(load));
    }

    @Test
    public void withoutAPreloadedRequestTheDelegateLoadsTheComponent() throws Exception {
        AdLoaderCache delegate = new AdLoaderCache();
        CachingLoader loader = new CachingLoader(delegate);

        ListenableFuture load = loader.loadWithCache(new LoadResult(new Marker3() { }, null), null, component);

        assertSame(component, delegate.cachedAd);
        assertSame(component, delegate.getResult());
        assertSame(component, loader.getResult());
        assertEquals(3, failureCode(load));
    }
}
