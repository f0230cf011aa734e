package app.ads4;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/** Wraps a {@link MediaSource} to expose a byte-oriented read interface. */
public final class PeekableInput {
    /**
     * Shared by all instances and used only as a discard target in skipFully; its contents are
     * never read.
     */
    public static final byte[] SCRATCH_SPACE = new byte[4096];
    public final MediaSource dataSource;
    public final long streamLength;
    public long position;
    public byte[] peekBuffer;
    public int peekBufferPosition;
    /**
     * Kept so that peekBufferPosition <= peekBufferLength <= peekBuffer.length.
     */
    public int peekBufferLength;

    /**
      * @param dataSource The wrapped {@link MediaSource}.
      * @param position The initial position in the stream.
      * @param length The length of the stream.
      */
    public PeekableInput(MediaSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.streamLength = length;
        // Starts with 64 KiB of peek space.
        peekBuffer = new byte[65536];
    }

    /**
     * Discards {@code count} bytes from the start of the peek buffer, updating
     * {@link #peekBufferLength} and resetting {@link #peekBufferPosition}.
     */
    public final void trimPeekBuffer(int count) {
        // count must not exceed peekBufferLength. The unread tail moves to the front, and peeking
        // restarts at 0.
        peekBufferLength -= count;
        peekBufferPosition = 0;
        byte[] newPeekBuffer = peekBuffer;
        // Shrink the buffer when most of it would be left unused.
        if (peekBufferLength < peekBuffer.length - 524288) {
            // The shrunk buffer keeps 64 KiB of headroom: with 1 MiB capacity and 100000 bytes
            // left, 100000 < 524288 gives a 165536-byte buffer.
            newPeekBuffer = new byte[(65536 + peekBufferLength)];
        }
        System.arraycopy(peekBuffer, count, newPeekBuffer, 0, peekBufferLength);
        peekBuffer = newPeekBuffer;
    }

    /**
      * Peeks {@code length} bytes from the peek buffer. If insufficient bytes are present, the peek
      * buffer is expanded and data is read into it until it contains {@code length} bytes. The
      * method fails if insufficient bytes can be read before the end of input.
      *
      * @param length The number of bytes to peek. After the method is called, {@link
      *     #peekBufferPosition} is incremented by this amount.
      * @throws IOException If the peek position and length cannot be extended because the end of input
      *     was reached.
      * @throws InterruptedException If the thread is interrupted.
      */
    public final boolean peek(int length) throws IOException, InterruptedException {
        int toPeek = peekBufferPosition + length;
        if (toPeek > peekBuffer.length) {
            int currentCapacity = peekBuffer.length;
            // New capacity is max(toPeek + 64 KiB, min(2 * capacity, toPeek + 512 KiB)). With
            // capacity 65536 and toPeek 70000, min(131072, 594288) is 131072, and max(135536,
            // 131072) gives 135536.
            int newCapacity = currentCapacity + currentCapacity;
            peekBuffer =
                    Arrays.copyOf(
                            peekBuffer, Math.max(65536 + toPeek, Math.min(newCapacity, toPeek + 524288)));
        }
        int peekBufferRemainingBytes = peekBufferLength - peekBufferPosition;
        // Bytes already buffered past the peek position count toward this peek; only the rest are
        // read. End of input here throws EOFException.
        int bytesPeeked = Math.min(peekBufferRemainingBytes, length);
        while (bytesPeeked < length) {
            bytesPeeked = readFromSource(peekBuffer, peekBufferPosition, length, bytesPeeked, false);
            if (bytesPeeked == -1) {
                return false;
            }
        }
        peekBufferPosition += length;
        // The length only grows here; peeking again inside already buffered data leaves it
        // unchanged.
        peekBufferLength = Math.max(peekBufferLength, peekBufferPosition);
        return true;
    }

    /**
     * Reads {@code length} bytes from the peek and/or read buffer and updates {@link
     * #peekBufferLength} and {@link #peekBufferPosition} accordingly. If insufficient bytes are
     * present, bytes are read directly from the {@code dataSource}.
     *
     * @param target A target array into which data should be written.
     * @param offset The offset into the target array at which to write.
     * @param length The maximum number of bytes to read from the input.
     * @param allowEndOfInput True if encountering the end of the input having read no data is
     *     allowed, and should result in {@code false} being returned. False if it should be
     *     considered an error, causing an {@link EOFException} to be thrown.
     * @throws IOException If an error occurs reading from the input.
     * @throws InterruptedException If the thread is interrupted.
     * @return Whether the read was successful. The read can fail if the end of the input is encountered.
     */
    public final boolean readInto(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException {
        int bufferedLength = 0;
        if (peekBufferLength != 0) {
            bufferedLength = Math.min(peekBufferLength, length);
            // Peeked bytes are consumed first, and any peek in progress is discarded.
            System.arraycopy(peekBuffer, 0, target, offset, bufferedLength);
            trimPeekBuffer(bufferedLength);
        }
        // If the peek buffer supplied some bytes and the source then ends, EOFException is thrown
        // even when allowEndOfInput is true.
        while (bufferedLength < length && bufferedLength != -1) {
            bufferedLength =
                    readFromSource(target, offset, length, bufferedLength, allowEndOfInput);
        }
        // position advances only on success; on false it is unchanged.
        if (bufferedLength != -1) {
            position += bufferedLength;
        }
        return bufferedLength != -1;
    }

    /**
     * Peeks {@code length} bytes and copies them into {@code target} at {@code offset}.
     */
    public final void peekFullyInto(byte[] target, int offset, int length)
            throws IOException, InterruptedException {
        if (!peek(length)) {
            return;
        }
        // The peeked bytes end at the new peekBufferPosition.
        System.arraycopy(peekBuffer, peekBufferPosition - length, target, offset,
                length);
    }

    /**
     * Skips {@code length} bytes from the peek buffer and/or the read buffer. If insufficient bytes
     * are present, bytes are skipped directly from the {@code dataSource}.
     *
     * @param length The number of bytes to skip.
     * @throws IOException If an error occurs reading from the input.
     * @throws InterruptedException If the thread is interrupted.
     */
    public final void skipFully(int length) throws IOException, InterruptedException {
        int bufferedLength = Math.min(peekBufferLength, length);
        trimPeekBuffer(bufferedLength);
        while (bufferedLength < length && bufferedLength != -1) {
            // The source is drained in chunks of at most 4096. The negative offset cancels
            // bytesAlreadyRead, so every chunk lands at index 0. For length 10000 the first call
            // asks for 4096, and the next asks for 8192 - 4096 = 4096 at offset -4096 + 4096 = 0.
            bufferedLength =
                    readFromSource(SCRATCH_SPACE, -bufferedLength,
                            Math.min(length, bufferedLength + 4096), bufferedLength, false);
        }
        if (bufferedLength != -1) {
            position += bufferedLength;
        }
    }

    /**
     * Reads from {@link #dataSource}.
     *
     * @param target A target array into which data should be written.
     * @param offset The offset into the target array at which to write.
     * @param length The maximum number of bytes to read from the input.
     * @param bytesAlreadyRead The number of bytes already read. Should be zero when {@code offset} is
     *     equal to the offset at which data should start being written.
     * @param allowEndOfInput True if encountering the end of the input having not read any bytes is
     *     allowed.
     * @throws IOException If an error occurs reading from the input.
     * @throws InterruptedException If the thread is interrupted.
     */
    public final int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead,
            boolean allowEndOfInput) throws IOException, InterruptedException {
        // Checked before every source read. Thread.interrupted also clears the flag.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        // One read can return fewer bytes than asked for, so callers loop until the running total
        // reaches length.
        int bytesRead = dataSource.readAt(offset + bytesAlreadyRead,
                length - bytesAlreadyRead, target);
        if (bytesRead == -1) {
            // -1 is returned only when nothing has been read and end of input is allowed.
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        // Returns the running total, not this call's count.
        return bytesAlreadyRead + bytesRead;
    }
}
