package app.ads4;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Shared constants and hashes of the message runtime: the text charset, empty buffers, field hashes. */
public final class HashUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset CHARSET = UTF_8;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTE_ARRAY);

    private HashUtil() {
    }

    /** The hash of a long field: its two halves xor-ed, as Long.hashCode gives it. */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
