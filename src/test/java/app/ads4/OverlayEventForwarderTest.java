package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/** The overlay events the forwarder posts to the ad's lifecycle listeners: closed goes out once. */
public class OverlayEventForwarderTest {

    /** Counts the lifecycle calls it gets. */
    static final class Counting implements AdEventListener4 {
        int opened;
        int closed;
        int leftApp;

        @Override public void onStart() {}
        @Override public void onStop() {}
        @Override public void onError(AdServiceBinder binder, String s, String s2) {}
        @Override public void onPause() { closed++; }
        @Override public void onResume() { leftApp++; }
        @Override public void onDestroy() { opened++; }
    }

    @Test
    public void openedIsForwardedAndClosedOnlyOnce() {
        Counting listener = new Counting();
        CollectionAdapter listeners =
                new CollectionAdapter(Collections.singleton(new AdPair(listener, Runnable::run)));
        OverlayEventForwarder forwarder = new OverlayEventForwarder(listeners);

        forwarder.zzb();
        forwarder.zzbE();
        forwarder.zzf(3);
        forwarder.zzbE();

        assertEquals(1, listener.opened);
        assertEquals(1, listener.closed);
        assertTrue(forwarder.loaded.get());

        // The shared left-application action (ParserUtils) reaches the same listener.
        listeners.populate();
        assertEquals(1, listener.leftApp);
    }
}
