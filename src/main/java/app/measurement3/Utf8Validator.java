/*
 * Checks a byte range for well-formed UTF-8 in one forward scan: a leading ASCII run is skipped
 * fast, then each multi-byte sequence is checked according to its lead byte. A sequence cut off at
 * limit is handed to Utf8Remainder.checkTail, and only a final state of 0 counts as valid.
 */
package app.measurement3;

public abstract class Utf8Validator {

    // Returns true when bytes[index, limit) is well-formed UTF-8.
    public static boolean isValidUtf8(int index, int limit, byte[] bytes) {
        // Bytes are signed, so any byte >= 0 is ASCII.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        int state;
        scan: {
            while (index < limit) {
                int index2 = index + 1;
                int c = bytes[index];
                if (c < 0) {
                    // Leads below -32 (0xE0) start two-byte sequences; c >= -62 rejects the
                    // overlong leads 0xC0 and 0xC1 and stray continuation bytes, and the next byte
                    // must be <= -65 (0xBF). For example, -61, -87 (0xC3 0xA9) passes and the scan
                    // moves two bytes on.
                    if (c < -32) {
                        if (index2 >= limit) {
                            // A two-byte lead in the last position leaves state as the negative
                            // lead value, so the result is false.
                            state = c;
                            break scan;
                        }
                        if (c >= -62) {
                            index = index2 + 1;
                            if (bytes[index2] <= -65) {
                                continue;
                            }
                        }
                    } else if (c < -16) {
                        if (index2 >= limit - 1) {
                            state = Utf8Remainder.checkTail(index2, limit, bytes);
                            break scan;
                        }
                        int index4 = index2 + 1;
                        byte b2 = bytes[index2];
                        // After lead 0xE0 (-32), the second byte must be at least 0xA0 (-96) to
                        // rule out overlong forms; after 0xED (-19), it must be below 0xA0 to rule
                        // out surrogates.
                        if (b2 <= -65 && (c != -32 || b2 >= -96) && (c != -19 || b2 < -96)) {
                            index = index4 + 1;
                            if (bytes[index4] <= -65) {
                                continue;
                            }
                        }
                    } else {
                        if (index2 >= limit - 2) {
                            state = Utf8Remainder.checkTail(index2, limit, bytes);
                            break scan;
                        }
                        int index5 = index2 + 1;
                        int b3 = bytes[index2];
                        // Packs the lead and second byte so the shifted result is 0 only for
                        // four-byte forms that are not overlong and stay at or below U+10FFFF.
                        if (b3 <= -65 && (((c << 28) + (b3 + 112)) >> 30) == 0) {
                            int index6 = index5 + 1;
                            if (bytes[index5] <= -65) {
                                index2 = index6 + 1;
                                if (bytes[index6] <= -65) {
                                    index = index2;
                                    continue;
                                }
                            }
                        }
                    }
                    // Any failed check ends the scan with state -1.
                    state = -1;
                    break scan;
                }
                index = index2;
            }
            state = 0;
        }
        return state == 0;
    }
}
