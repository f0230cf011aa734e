package text;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads LF or CRLF terminated text from an {@link InputStream}, one line
 * at a time.
 */
public final class LineReader implements Closeable {
    /**
     * Separators are matched as raw bytes before decoding.
     */
    private static final byte CR = (byte) '\r';
    private static final byte LF = (byte) '\n';

    /**
     * Underlying stream; also used as the lock.
     */
    public final InputStream in;

    public final Charset charset;

    /**
     * Buffered data is stored in {@code buf} between {@code pos} and {@code end}.
     * {@code pos >= end} means the buffer is empty, and {@code buf == null}
     * means the reader is closed.
     */
    public byte[] buf;
    public int pos;
    public int end;

    /**
     * @param in    the input stream to wrap. This instance will assume
     *              ownership of the stream and will close it with {@link #close()}.
     * @param charset the encoding used to decode the stream bytes into
     *              characters. Must equal {@link Charsets#SUPPORTED}.
     *
     * @throws NullPointerException If {@code charset == null}.
     *
     * @throws IllegalArgumentException If {@code !charset.equals(Charsets.SUPPORTED)}.
     */
    public LineReader(final FileInputStream in,
                      final Charset charset)
    {
        // Lines longer than this buffer continue through the ByteArrayOutputStream path in
        // readLine.
        final int bufferSize = 8192;

        if (charset == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }

        if (!charset.equals(Charsets.SUPPORTED)) {
            throw new IllegalArgumentException(
                "Unsupported encoding"
            );
        }

        this.in      = in;
        this.charset = charset;
        this.buf     = new byte[bufferSize];
    }

    @Override
    public final
    void close() throws IOException {
        // Locking on the stream serializes close with readLine. A second close finds buf null and
        // does nothing.
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"}.
     *
     * @throws EOFException When no more lines left.
     */
    public final String readLine() throws IOException {
        synchronized (this.in) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if buffer is empty.
            if (pos >= end) {
                // A read may fill only part of the buffer; end marks how much is valid.
                int read = this.in.read(this.buf, 0, this.buf.length);

                if (read == -1) {
                    throw new EOFException();
                }

                pos = 0;
                end = read;
            }

            // Scan for the line separator.
            for (int i = pos; i != end; ++i) {
                if (this.buf[i] == LF) {
                    // The CR is stripped only when it sits in this buffer just before the LF. For
                    // example, bytes "ab\r\n" give "ab".
                    int lineEnd = (i != pos && this.buf[i - 1] == CR ? i - 1 : i);
                    // do not include CR if it's a CRLF
                    String res = new String(this.buf, pos, lineEnd - pos, charset.name());
                    // The next call starts just after the LF.
                    pos = i + 1;

                    return res;
                }
            }

            // No line end in the buffer; collect bytes until one is found.
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                80 + (end - pos) // Arbitrary size + line length.
            ) {
                @Override
                public final String toString() {
                    int length = count;
                    // Drops a trailing CR, including one that arrived in an earlier read than its
                    // LF.
                    if (length > 0 && buf[length - 1] == CR) {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            for (; ; ) {
                // All '\n' were processed, reading next chunk to continue.
                out.write(buf, pos, end - pos);
                // If the read below throws, pos >= end marks the buffer empty, so the next call
                // refills it.
                end = -1;

                // Read more data.
                int read = in.read(buf, 0, buf.length);

                // At end of stream mid-line, the collected bytes are discarded. A last line
                // without LF is never returned.
                if (read == -1) {
                    throw new EOFException();
                }

                pos = 0;
                this.end = read;

                // Scan for the line separator.
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == LF) {
                        // An LF at the first position adds nothing new; the bytes before it are
                        // already in out.
                        if (i != pos)
                            out.write(buf, pos, i - pos);
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
