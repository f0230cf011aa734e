package app.ads4;

import java.nio.charset.StandardCharsets;

/**
 * Turns a key's type URL into the byte value TokenEntry keeps beside it (its object identifier):
 * the URL's ASCII characters, one byte each, as an immutable ByteString.
 */
public final class ValueParser {
    private ValueParser() {
    }

    public static ByteString parse(String value) {
        return ByteString.copyFrom(value.getBytes(StandardCharsets.US_ASCII));
    }
}
