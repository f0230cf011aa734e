/*
 * Joins a list of ByteBuffers into one array, in list order, and reads that array as a
 * ByteArrayReader from offset 0 to its end.
 */
package app.ads4;

import java.nio.ByteBuffer;
import java.util.List;

/** A ProtoReader over a list of buffers, read one after the other. */
public final class BufferListReader extends ByteArrayReader {
    public BufferListReader(List<ByteBuffer> buffers, int totalRemaining) {
        this(join(buffers, totalRemaining));
    }

    private BufferListReader(byte[] bytes) {
        super(bytes, 0, bytes.length);
    }

    private static byte[] join(List<ByteBuffer> buffers, int totalRemaining) {
        // totalRemaining sizes the array: below the buffers' combined remaining bytes the copy
        // throws, above it a zero tail is read too.
        byte[] bytes = new byte[totalRemaining];
        int offset = 0;
        for (ByteBuffer buffer : buffers) {
            int n = buffer.remaining();
            // Reading through duplicate() leaves each source buffer's own position unchanged.
            buffer.duplicate().get(bytes, offset, n);
            offset += n;
        }
        return bytes;
    }
}
