package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tracker's start/stop rule: updates reach the tracked web views only between reset() and the stop. */
@RunWith(RobolectricTestRunner.class)
public class ActiveViewTrackerTest {
    private final List<String> sent = new ArrayList<>();
    private final List<String> removed = new ArrayList<>();

    private AdWebView trackedView() {
        return (AdWebView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {AdWebView.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "logEvent": sent.add((String) args[0]); return null;
                        case "removeHandler": removed.add((String) args[0]); return null;
                        default: return null;
                    }
                });
    }

    @Test
    public void updatesFlowOnlyBetweenResetAndStop() {
        CoreHolder engine = new CoreHolder(null);
        engine.engineFuture = new AdSessionBase(); // a held session: prepare() takes no new one
        ActiveViewListeners host = new ActiveViewListeners(engine, Runnable::run);
        ActiveViewTracker tracker = new ActiveViewTracker(engine, new ActiveViewDataBuilder(null, null),
                Runnable::run, host, new util.Clock() {
                    public long elapsedRealtime() { return 42L; }
                    public long nanoTime() { return 0L; }
                    public long wallClockMillis() { return 0L; }
                });
        tracker.observers.add(trackedView());

        tracker.onResult(new LayoutBounds(false, 0, null, null, null, false, null, false, null, true, null));
        assertEquals(0, sent.size());

        tracker.reset();
        tracker.reset();
        assertEquals(Arrays.asList("AFMA_updateActiveView"), sent);
        assertEquals(tracker, host.tracker);
        assertEquals(42L, tracker.state.no);

        tracker.onPause(null);
        assertEquals(2, sent.size());

        tracker.onStart(null);
        assertEquals(3, sent.size());
        assertTrue(tracker.stopped);
        assertEquals(Arrays.asList("/updateActiveView", "/untrackActiveViewUnit"), removed);

        tracker.onResume(null);
        assertEquals(3, sent.size());
    }
}
