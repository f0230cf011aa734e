/*
 * Counts UTF-8 bytes without encoding: 1, 2 or 3 per char by code range, 4 per surrogate pair.
 */
package app.measurement3;

/**
 * Length in bytes of a string's UTF-8 encoding; an unpaired surrogate throws
 * UnpairedSurrogateException.
 */
public final class Utf8Encoder {
    private Utf8Encoder() {}

    public static int encodedLength(CharSequence sequence) {
        int length = sequence.length();
        int bytes = 0;
        for (int i = 0; i < length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x80) {
                bytes += 1;
            } else if (c < 0x800) {
                bytes += 2;
            } else if (Character.isSurrogate(c)) {
                // A lone low surrogate, or a high one at the end or not followed by a low one,
                // throws; "a€😀" gives 1+3+4 = 8.
                if (!Character.isHighSurrogate(c) || i + 1 >= length || !Character.isLowSurrogate(sequence.charAt(i + 1))) {
                    throw new UnpairedSurrogateException(i, length);
                }
                bytes += 4;
                i++;
            } else {
                bytes += 3;
            }
        }
        return bytes;
    }
}
