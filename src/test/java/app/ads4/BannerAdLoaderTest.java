package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The banner loader: a load needs an ad unit, runs one at a time, and its outcome reaches the holder. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdLoaderTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Load> loads = new ArrayList<>();

    @Test
    public void aLoadNeedsAnAdUnitRunsOneAtATimeAndEndsInTheHolder() throws Exception {
        // queueSize's default (0) is no valid queue size: the flag configuration gives one.
        TestFlags.set(new JSONObject().put("queueSize", 4));
        try {
            AppEventDispatcher listener = new AppEventDispatcher(null);
            listener.adListener.set(Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {zzbh.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("zzf")) {
                            calls.add("failed:" + ((zze) args[0]).zza);
                        }
                        return null;
                    }));
            BannerAdLoader loader = new BannerAdLoader(ApplicationProvider.getApplicationContext(), Runnable::run,
                    zzq.zzd(), new Context(), listener, null, new AdRequestBuilder3(), null);
            AdResultHolder holder = new AdResultHolder() {
                @Override public void onSuccess(Object ad) { calls.add("ad:" + ad); }
                @Override public void clearAdView() { calls.add("cleared"); }
            };
            zzl request = new zzl(null, null, null, null, null, false, null, false, null, null, null, null, null, null,
                    null, "pattern", null, null, null, null, null, null, null, null);

            // Without an ad unit nothing loads and the listener is told code 6.
            assertFalse(loader.launch(request, null, null, holder));
            assertEquals(List.of("failed:6"), calls);

            calls.clear();
            assertTrue(loader.launch(request, "unit", null, holder));
            assertTrue(loader.isReady());
            assertFalse(loader.launch(request, "unit", null, holder));
            assertEquals(1, loads.size());

            // A failure reaches the listener and clears the holder; the outcome is recorded; a new load may start.
            loads.get(0).setException(new IllegalStateException("no fill"));
            assertFalse(loader.isReady());
            assertEquals(List.of("built:unit", "failed:1", "cleared", "recorded"), calls);

            calls.clear();
            assertTrue(loader.launch(request, "unit", null, holder));
            loads.get(1).set("banner");
            assertEquals(List.of("built:unit", "ad:banner", "recorded"), calls);
        } finally {
            TestFlags.clear();
        }
    }

    private static final class Load extends FutureBase<Object> {
        @Override public boolean set(Object value) { return super.set(value); }
        @Override public boolean setException(Throwable t) { return super.setException(t); }
    }

    private final class Context extends AdContext {
        @Override public ClockHolder getClockHolder() { return new ClockHolder(); }
        @Override public Executor getExecutor() { return Runnable::run; }
        @Override public ScheduledExecutorService getScheduledExecutor() { return null; }
        @Override public RequestTracker getRequestTracker() { return enabled -> { }; }
        @Override public ResultCallback2 getEventCallback() { return null; }
        @Override public AdBuilder createBuilder() { return null; }
        @Override public FormatConfigBuilder newConfigBuilder() { return null; }
        @Override public ViewState getViewState() { return null; }
        @Override public RefreshTimer getRenderer() { return null; }

        @Override public BannerComponentBuilder newBuilder() {
            return new BannerComponentBuilder() {
                @Override public BannerRequestComponent build() {
                    calls.add("built:" + configModule.request.adUnitId);
                    BannerRequestComponent component = new BannerRequestComponent() {
                        @Override public AdRequestHandler4 getRequestHandler() {
                            return new AdRequestHandler4(null, null, null) {
                                @Override public SignalCall createRequest() { return null; }

                                @Override public SignalCall handle(ListenableFuture request) {
                                    Load load = new Load();
                                    loads.add(load);
                                    return new SignalCall(null, "renderer", load);
                                }
                            };
                        }
                    };
                    component.batcherProvider = () -> new AdRequestBatcher(new ClockHolder() {
                        @Override public void accept(Object result) { calls.add("recorded"); }
                    });
                    return component;
                }
            };
        }
    }
}
