/*
 * Reads a stream with look-ahead. The first peekLength bytes of peekBuffer are the stream bytes
 * starting at position, and peekPosition marks how far into them peeking has gone. Reads and skips
 * take bytes from the front of that buffer. Only read goes to the stream directly, and only when
 * nothing is buffered.
 */
package extractor;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * An ExtractorInput over a stream. Peeked bytes are kept until they are read; a read or skip
 * moves the peek position back to the read position.
 */
public final class BufferedExtractorInput implements ExtractorInput {
    public final InputStream stream;
    public long position;
    /** The stream's length in bytes, -1 when unknown. */
    public final long length;
    /** How far past position the next peek starts. */
    public int peekPosition;
    private byte[] peekBuffer = new byte[4096];
    private int peekLength;

    public BufferedExtractorInput(InputStream stream, long position, long length) {
        this.stream = stream;
        this.position = position;
        this.length = length;
    }

    /** Buffers bytes up to `end` past position; false when the input ended at `start`. */
    private boolean fill(int start, int end, boolean allowEnd) throws IOException {
        // Grows to at least end, doubling when that is larger, so repeated small peeks do not copy
        // the buffer each time; for example, end 5000 on a 4096-byte buffer gives 8192.
        if (end > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        while (peekLength < end) {
            int n = stream.read(peekBuffer, peekLength, end - peekLength);
            if (n == -1) {
                // A clean end is allowed only when no byte of this request arrived (peekLength at
                // or below start); input that ends part way always throws EOFException.
                if (allowEnd && peekLength <= start) {
                    return false;
                }
                throw new EOFException();
            }
            peekLength += n;
        }
        return true;
    }

    private void consume(int count) {
        // Shifts the unconsumed peeked bytes to the front, so index 0 again holds the byte at the
        // new position.
        System.arraycopy(peekBuffer, count, peekBuffer, 0, peekLength - count);
        peekLength -= count;
        position += count;
        peekPosition = 0;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getPeekPosition() {
        return position + peekPosition;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        // With nothing buffered, reads straight into the caller's buffer; a result of -1 or 0
        // leaves position unchanged.
        if (peekLength == 0) {
            int n = stream.read(buffer, offset, count);
            if (n > 0) {
                position += n;
                peekPosition = 0;
            }
            return n;
        }
        // Otherwise returns only buffered bytes, possibly fewer than count, without touching the
        // stream.
        int n = Math.min(peekLength, count);
        System.arraycopy(peekBuffer, 0, buffer, offset, n);
        consume(n);
        return n;
    }

    @Override
    public void readFully(byte[] buffer, int offset, int count) throws IOException {
        readFullyAllowEnd(buffer, offset, count, false);
    }

    @Override
    public boolean readFullyAllowEnd(byte[] buffer, int offset, int count, boolean allowEnd) throws IOException {
        if (!fill(0, count, allowEnd)) {
            return false;
        }
        System.arraycopy(peekBuffer, 0, buffer, offset, count);
        consume(count);
        return true;
    }

    @Override
    public void skipFully(int count) throws IOException {
        fill(0, count, false);
        consume(count);
    }

    @Override
    public void skipBytes(int count) throws IOException {
        skipFully(count);
    }

    @Override
    public void peekFullyAt(int offset, int count, byte[] buffer) throws IOException {
        peekFullyAllowEnd(buffer, offset, count, false);
    }

    @Override
    public boolean peekFullyAllowEnd(byte[] buffer, int offset, int count, boolean allowEnd) throws IOException {
        if (!advancePeekPosition(count, allowEnd)) {
            return false;
        }
        // advancePeekPosition has moved peekPosition past the new bytes, so they begin count bytes
        // before it.
        System.arraycopy(peekBuffer, peekPosition - count, buffer, offset, count);
        return true;
    }

    public boolean advancePeekPosition(int count, boolean allowEnd) throws IOException {
        // Needs the bytes up to peekPosition + count buffered; peekPosition moves only when they
        // are there.
        if (!fill(peekPosition, peekPosition + count, allowEnd)) {
            return false;
        }
        peekPosition += count;
        return true;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = 0;
    }
}
