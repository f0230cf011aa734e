package app.ads4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

/** The head/tail split of the two range sources: bytes below the limit from one, the rest from the other. */
public class RangedDataSourceTest {

    /** Serves bytes 0..19 by absolute position; length -1 reports an unknown length. */
    private static final class Bytes implements ContentSource {
        final boolean lengthKnown;
        DataSpec opened;
        long position;

        Bytes(boolean lengthKnown) {
            this.lengthKnown = lengthKnown;
        }

        @Override
        public long open(DataSpec spec) {
            this.opened = spec;
            this.position = spec.position;
            return lengthKnown ? (spec.length == -1 ? 20 - spec.position : spec.length) : -1;
        }

        @Override
        public int read(int offset, int length, byte[] buffer) {
            for (int i = 0; i < length; i++) {
                buffer[offset + i] = (byte) this.position++;
            }
            return length;
        }

        @Override public Uri getUri() { return null; }
        @Override public void close() { }
        @Override public void addListener(DataTransferListener listener) { }
        @Override public Map getExtras() { return Collections.emptyMap(); }
    }

    @Test
    public void aReadAcrossTheLimitTakesTheHeadThenTheTail() throws Exception {
        Bytes head = new Bytes(true);
        Bytes tail = new Bytes(true);
        RangedDataSource source = new RangedDataSource(head, 10, tail);

        assertEquals(5, source.open(new DataSpec(null, 8, 8, 5)));
        assertEquals(8, head.opened.position);
        assertEquals(2, head.opened.length);
        assertEquals(10, tail.opened.position);
        assertEquals(3, tail.opened.length);

        byte[] buffer = new byte[5];
        assertEquals(5, source.read(0, 5, buffer));
        assertArrayEquals(new byte[] {8, 9, 10, 11, 12}, buffer);
        // A spec below the limit opens the head for its own length only.
        assertEquals(1, new RangedDataSource(new Bytes(true), 10, new Bytes(true)).open(new DataSpec(null, 2, 2, 1)));
    }

    @Test
    public void aSpecPastTheLimitOpensOnlyTheTailAndAnUnknownTailLengthIsUnknown() throws Exception {
        Bytes head = new Bytes(true);
        Bytes tail = new Bytes(false);
        RangeDataSource source = new RangeDataSource(head, 10, tail);

        assertEquals(-1, source.open(new DataSpec(null, 12, 12, -1)));
        assertNull(head.opened);
        assertEquals(12, tail.opened.position);
        assertEquals(-1, tail.opened.length);

        byte[] buffer = new byte[2];
        assertEquals(2, source.read(0, 2, buffer));
        assertArrayEquals(new byte[] {12, 13}, buffer);
    }
}
