package app.measurement3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the messages' strings are encoded in, and the shared empty byte array.
 */
public final class CharsetHolder {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = UTF_8;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private CharsetHolder() {}

    /** The hash code of a long, as Long.hashCode gives it. */
    public static int hash(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
