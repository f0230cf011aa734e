/*
 * Prepares a SampleStreamPeriod over a 150000-byte in-memory source with one test extractor, then
 * polls until loading finishes or the loader records an error. CopyExtractor, when it accepts the
 * stream, copies it into sample queue 0 in reads of up to 1000 bytes and returns -1 once the
 * queue's read hits EOFException. Callback counts the period's setErrorCallback calls. One test
 * checks that every byte reaches the queue and that exactly one such call arrives; the other has
 * the extractor refuse the stream and expects an IOException from maybeThrowError.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import extractor.PositionHolder;

import java.io.EOFException;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A SampleStreamPeriod loads its stream through the chosen extractor on its loader's thread. */
@RunWith(RobolectricTestRunner.class)
public class SampleStreamPeriodTest {
    /** Serves bytes from memory, from the position it is opened at. */
    private static final class BytesSource implements MediaSource {
        final byte[] data;
        int pos;

        BytesSource(int length) {
            data = new byte[length];
        }

        @Override public Uri getUri() { return Uri.EMPTY; }

        @Override public void close() {}

        @Override public int readAt(int offset, int size, byte[] target) {
            // -1 once the position reaches the end of the data.
            if (pos == data.length) return -1;
            int n = Math.min(size, data.length - pos);
            System.arraycopy(data, pos, target, offset, n);
            pos += n;
            return n;
        }

        @Override public long open(DataSpec spec) {
            // Reports the bytes left from the spec's position, so at position 0 that is the full
            // 150000.
            pos = (int) spec.position;
            return data.length - pos;
        }
    }

    /** Copies the stream into the period's queue 0 until it ends. */
    private static final class CopyExtractor implements Extractor {
        final boolean readable;
        StreamBuffer queue;

        CopyExtractor(boolean readable) {
            this.readable = readable;
        }

        @Override public boolean canRead(PeekableInput input) { return readable; }

        @Override public void attach(SampleStreamPeriod output) { queue = output.getOrCreateSampleQueue(0); }

        @Override public int read(PeekableInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
            try {
                // Returns 0 after each chunk of at most 1000 bytes, and -1 once the input runs
                // out.
                queue.readFrom(input, 1000);
                return 0;
            } catch (EOFException e) {
                return -1;
            }
        }

        @Override public void seek(long position, long timeUs) {}
    }

    private static final class Callback implements ListenerRegistry3 {
        int continueRequests;

        @Override public void setListener(RegistryListener period) {}

        /**
         * Counted so the test can check the period made this call exactly once.
         */
        @Override public void setErrorCallback(TickSource source) { continueRequests++; }
    }

    private SampleStreamPeriod period;

    @After
    public void stop() {
        // The loader runs on its own executor, so it is shut down after each test.
        period.loader.executor.shutdownNow();
    }

    private void prepare(Extractor extractor, Callback callback) {
        period = new SampleStreamPeriod(Uri.EMPTY, new BytesSource(150000), new Extractor[] {extractor},
                3, null, null, timeline -> {}, new BlockPool(), 1 << 20);
        period.prepare(callback, 0);
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, idling the main looper each round so
        // callbacks posted there run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsTheWholeStreamAndAsksToContinue() throws Exception {
        CopyExtractor extractor = new CopyExtractor(true);
        Callback callback = new Callback();
        prepare(extractor, callback);
        runUntil(() -> period.loadingFinished);
        assertTrue(period.loadingFinished);
        // A write position of 150000 means every byte of the source reached queue 0.
        assertEquals(150000, extractor.queue.writePosition);
        // The stream's length, as the source reported it on open.
        assertEquals(150000, period.firstSampleTimeUs);
        assertEquals(1, callback.continueRequests);
        // Must not throw after a clean load.
        period.maybeThrowError();
    }

    @Test
    public void noReadableExtractorIsFatalAtOnce() throws Exception {
        prepare(new CopyExtractor(false), new Callback());
        // The loader records the error, and maybeThrowError rethrows it, so the test waits for
        // pendingError before calling it.
        runUntil(() -> period.loader.pendingError != null);
        IOException error = assertThrows(IOException.class, period::maybeThrowError);
        // The message names the extractor by its simple class name, CopyExtractor.
        assertEquals("None of the available extractors (CopyExtractor) could read the stream.", error.getMessage());
    }
}
