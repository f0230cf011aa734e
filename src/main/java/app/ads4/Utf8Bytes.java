package app.ads4;

/** Decodes the multi-byte UTF-8 forms into UTF-16 chars for Utf8Decoder. */
public final class Utf8Bytes {
    private Utf8Bytes() {
    }

    /** A trailing byte has the form 10xxxxxx, that is, as a signed byte, at most -65. */
    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }

    public static void handleThreeBytes(byte byte1, byte byte2, byte byte3, char[] chars, int index)
            throws InvalidProtocolException {
        if (isNotTrailingByte(byte2)
                // overlong? 5 most significant bits must not all be zero
                || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                // check for illegal surrogate codepoints
                || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                || isNotTrailingByte(byte3)) {
            throw InvalidProtocolException.invalidUtf8();
        }
        chars[index] = (char) (((byte1 & 0x0F) << 12) | ((byte2 & 0x3F) << 6) | (byte3 & 0x3F));
    }

    public static void handleFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index)
            throws InvalidProtocolException {
        if (isNotTrailingByte(byte2)
                // Check that 1 <= plane <= 16: the top bits of the code point must be 00001 to 10000.
                || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                || isNotTrailingByte(byte3)
                || isNotTrailingByte(byte4)) {
            throw InvalidProtocolException.invalidUtf8();
        }
        int codePoint = ((byte1 & 0x07) << 18) | ((byte2 & 0x3F) << 12) | ((byte3 & 0x3F) << 6) | (byte4 & 0x3F);
        chars[index] = (char) ((Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10))
                + (codePoint >>> 10));
        chars[index + 1] = (char) (Character.MIN_LOW_SURROGATE + (codePoint & 0x3FF));
    }
}
