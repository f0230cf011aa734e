/*
 * Exercises three dispatch helpers. BundleParser rebuilds objects from a Bundle, choosing the type
 * by the index given to its constructor. TaskResultForwarder copies a finished task's outcome into
 * a TaskCompletionSource. StateListener hands a subscriber to a Registrar, which queues it until a
 * sink is set.
 */
package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import common.Subscriber;

import deferred.Sink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import registration.Registrar;
import registry.Track;
import video.ColorSpec;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    @Test
    public void aClippingRangeFallsBackToTheDefaultsAndRejectsANegativeStart() {
        Bundle bundle = new Bundle();
        bundle.putLong(Track.Range.KEY_START, 1000L);
        bundle.putBoolean(Track.Range.KEY_SNAPPED, true);
        // Parser 1 builds a Track.Range; with only start and snapped in the bundle, end falls back
        // to Long.MIN_VALUE.
        Track.Range range = (Track.Range) new BundleParser(1).createFromBundle(bundle);
        assertEquals(1000L, range.start);
        assertEquals(Long.MIN_VALUE, range.end);
        assertTrue(range.snapped);

        // The same bundle, now with start -1, must make the parser throw IllegalArgumentException;
        // getting past the call raises the AssertionError.
        bundle.putLong(Track.Range.KEY_START, -1L);
        try {
            new BundleParser(1).createFromBundle(bundle);
            throw new AssertionError("a negative start was taken");
        } catch (IllegalArgumentException expected) {
        }
        // Parser 0 builds a ColorSpec, and an empty bundle must give a space of -1.
        ColorSpec color = (ColorSpec) new BundleParser(0).createFromBundle(new Bundle());
        assertEquals(-1, color.space);
    }

    @Test
    public void aTaskOutcomeIsCopiedOnceAndAPendingSinkQueuesItsSubscribers() throws Exception {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        TaskResultForwarder forwarder = new TaskResultForwarder(source, 0);
        forwarder.then(Tasks.forResult("first"));
        // A second, failing task must not replace the outcome already copied, so the source's
        // result stays "first".
        forwarder.then(Tasks.forException(new IllegalStateException()));
        assertEquals("first", source.getTask().getResult());

        Registrar registrar = new Registrar();
        Subscriber subscriber = new Subscriber() { };
        // With no sink set yet, registering only adds the subscriber to the registrar's queue.
        new StateListener(registrar, 0).register(subscriber);
        assertSame(subscriber, registrar.queued.get(0));
        Subscriber[] told = new Subscriber[1];
        // Once a sink is set, a new registration goes straight to it: the queue stays at one entry
        // and the sink receives the subscriber.
        registrar.sink = s -> told[0] = s;
        new StateListener(registrar, 0).register(subscriber);
        assertEquals(1, registrar.queued.size());
        assertSame(subscriber, told[0]);
    }
}
