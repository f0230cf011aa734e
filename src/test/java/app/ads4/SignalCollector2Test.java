package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * SignalCollector2 starts every signal loader and, through the copy of Guava's whenAllSucceed
 * combiner (Futures.immutableCopy(...).call), hands the request token to each loaded signal once
 * all have succeeded; a failed loader fails the collection without handing the token on.
 */
@RunWith(RobolectricTestRunner.class)
public class SignalCollector2Test {

    private static Loader loader(final int type, final ListenableFuture future) {
        return new Loader() {
            @Override
            public int getType() {
                return type;
            }

            @Override
            public ListenableFuture load() {
                return future;
            }
        };
    }

    private static AsyncTaskFuture collect(Object token, ListenableFuture... loaded) {
        Set signalers = new LinkedHashSet();
        for (int i = 0; i < loaded.length; i++) {
            signalers.add(loader(i, loaded[i]));
        }
        return new SignalCollector2(ApplicationProvider.getApplicationContext(), Executors2.DIRECT, signalers,
                new AdRequestBatcher(new ClockHolder()), null)
                .collectSignals(token);
    }

    @Test
    public void theTokenReachesEachSignalOnlyOnceAllHaveLoaded() throws Exception {
        List<String> seen = new ArrayList<>();
        TaskFuture first = new TaskFuture();
        TaskFuture second = new TaskFuture();
        TaskFuture third = new TaskFuture();
        AsyncTaskFuture result = collect("token", first, second, third);
        third.set((ObjectSink) value -> seen.add("third:" + value));
        first.set((ObjectSink) value -> seen.add("first:" + value));
        assertFalse(result.isDone());
        assertTrue(seen.isEmpty());
        // A loader without a signal to fill in completes with null and is passed over.
        second.set(null);
        assertEquals("token", result.get());
        assertEquals(Arrays.asList("first:token", "third:token"), seen);
    }

    @Test
    public void aFailedLoaderFailsTheCollectionAndNoSignalGetsTheToken() throws Exception {
        List<String> seen = new ArrayList<>();
        TaskFuture failing = new TaskFuture();
        TaskFuture loaded = new TaskFuture();
        AsyncTaskFuture result = collect("token", failing, loaded);
        IOException cause = new IOException("no signal");
        failing.setException(cause);
        assertTrue(result.isDone());
        loaded.set((ObjectSink) value -> seen.add("loaded:" + value));
        try {
            result.get();
            fail("a failed loader must fail the collection");
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause());
        }
        assertTrue(seen.isEmpty());
    }
}
