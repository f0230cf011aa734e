package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app-open loader: a load needs an ad unit, runs one at a time, and a failed load frees the loader. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdLoaderTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Load> loads = new ArrayList<>();

    @Test
    public void aLoadNeedsAnAdUnitRunsOneAtATimeAndAFailureFreesTheLoader() throws Exception {
        ListenerDelegate listener = new ListenerDelegate(new ConfigHolder3());
        listener.adListener.set(new AdServiceCallback() {
            @Override public void onAdRequest(zze error) { calls.add("failed:" + error.zza); }
            @Override public void onResponse(AdLoadResult result) { calls.add("loaded"); }
            @Override public void onError(int code) { }
            @Override public IBinder asBinder() { return null; }
        });
        AppOpenAdLoader loader = new AppOpenAdLoader(ApplicationProvider.getApplicationContext(), Runnable::run,
                new Context(), new Runner(), listener, new AdRequestBuilder3(), new AdConfig2("unit", 0, 0, true, false)) {
            @Override
            public AdRequestBuilder5 createAd(AdBuilderConfig config, Holder settings) {
                calls.add("built:" + config.request.adUnitId);
                return null;
            }
        };
        AdResultHolder holder = new AdResultHolder() {
            @Override public void onSuccess(Object ad) { calls.add("ad"); }
            @Override public void clearAdView() { calls.add("cleared"); }
        };
        zzl request = new zzl(null, null, null, null, null, false, null, false, null, null, null, null, null, null, null,
                "pattern", null, null, null, null, null, null, null, null);

        // Without an ad unit nothing loads and the listener is told code 6.
        assertFalse(loader.launch(request, null, null, holder));
        assertEquals(List.of("failed:6"), calls);
        assertEquals(0, loads.size());

        calls.clear();
        assertTrue(loader.launch(request, "unit", null, holder));
        assertTrue(loader.isReady());
        assertFalse(loader.launch(request, "unit", null, holder));
        assertEquals(1, loads.size());

        // The failed load reaches the listener and the holder, and a new load may start.
        loads.get(0).fail(new IllegalStateException("no fill"));
        assertFalse(loader.isReady());
        assertEquals(List.of("built:unit", "failed:1", "cleared"), calls);
        assertTrue(loader.launch(request, "unit", null, holder));
        assertEquals(2, loads.size());
    }

    private final class Runner implements AsyncTaskRunner {
        @Override public Object getResult() { return null; }

        @Override public ListenableFuture runAsync(LoadResult result, LoadOptions options) {
            options.load(result.primary);
            Load load = new Load();
            loads.add(load);
            return load;
        }
    }

    private static final class Load extends FutureBase<Object> {
        void fail(Throwable t) {
            setException(t);
        }
    }

    private static final class Context extends AdContext {
        @Override public ClockHolder getClockHolder() { return new ClockHolder(); }
        @Override public Executor getExecutor() { return Runnable::run; }
        @Override public ScheduledExecutorService getScheduledExecutor() { return null; }
        @Override public RequestTracker getRequestTracker() { return enabled -> { }; }
        @Override public ResultCallback2 getEventCallback() { return null; }
        @Override public AdBuilder createBuilder() { return null; }
        @Override public BannerComponentBuilder newBuilder() { return null; }
        @Override public FormatConfigBuilder newConfigBuilder() { return null; }
        @Override public ViewState getViewState() { return null; }
        @Override public RefreshTimer getRenderer() { return null; }
    }
}
