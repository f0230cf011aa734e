/*
 * Buffers an InputStream fully into a byte array, then reads it as a ByteArrayReader spanning the
 * whole array.
 */
package app.ads4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** A ProtoReader over the bytes of an InputStream, which it reads in full when made. */
public final class StreamProtoReader extends ByteArrayReader {
    public StreamProtoReader(InputStream input) {
        this(readAll(input));
    }

    private StreamProtoReader(byte[] bytes) {
        super(bytes, 0, bytes.length);
    }

    private static byte[] readAll(InputStream input) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        try {
            // Copies 4096-byte chunks until read returns -1; the stream is left open.
            for (int n; (n = input.read(chunk)) != -1; ) {
                out.write(chunk, 0, n);
            }
        } catch (IOException e) {
            // The checked failure is wrapped so the constructor can throw it unchecked.
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
