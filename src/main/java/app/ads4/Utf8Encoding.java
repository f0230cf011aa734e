/*
 * Measures and writes UTF-8 for CharSequences and packs the bytes of an incomplete trailing
 * sequence into one int. Measuring and writing both skip quickly through a leading ASCII run
 * before handling wider chars, and both report a surrogate that is not part of a valid pair with
 * EncodingException. Validity checks go to one Utf8Decoder built when the class loads.
 */
package app.ads4;

public final class Utf8Encoding {
    public static final Utf8Decoder CODER;

    /**
     * Combines the lead byte just before index with the zero to two bytes from index up to limit,
     * or gives -1 when one of them is above the allowed signed threshold. Example: with limit
     * equal to index, a lead of -16 is returned as -16, while a lead of -11 gives -1.
     */
    public static int partialCodePoint(int index, int limit, byte[] data) {
        int leadByte = data[index - 1];
        int trailingBytes = limit - index;
        if (trailingBytes != 0) {
            if (trailingBytes == 1) {
                return partialTwoByteCodePoint(leadByte, data[index]);
            }
            if (trailingBytes != 2) {
                // Only zero to two trailing bytes are handled; more, or a limit below index,
                // raises AssertionError.
                throw new AssertionError();
            }
            byte data1 = data[index];
            byte data2 = data[index + 1];
            if (leadByte <= -12 && data1 <= -65 && data2 <= -65) {
                // The lead byte is XOR-combined with the second byte shifted 8 bits and the third
                // shifted 16 bits.
                return leadByte ^ (data1 << 8) ^ (data2 << 16);
            }
        } else if (leadByte <= -12) {
            return leadByte;
        }
        return -1;
    }

    /**
     * Counts UTF-8 bytes by starting from the UTF-16 length and adding 1 for each char from U+0080
     * to U+07FF and 2 for each char from U+0800 up, a surrogate pair adding 2 over its two chars
     * for 4 in all. Example: "h€" is 2 chars plus 2, so 4 bytes.
     */
    public static int encodedLength(CharSequence sequence) {
        int utf16Length = sequence.length();
        int extraLength = 0;
        int index;
        // Skips the leading ASCII run, which adds nothing beyond its char count.
        for (index = 0; index < utf16Length && sequence.charAt(index) < '\u0080'; index++) {
        }
        int utf8Length = utf16Length;
        while (index < utf16Length) {
            char c = sequence.charAt(index);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c is above 127, so two-byte chars add one
                // byte without a branch.
                utf8Length += (127 - c) >>> 31;
                index++;
                continue;
            }
            // From the first char at U+0800 or above, the rest of the text is counted in this
            // inner loop and the outer loop ends with the break below.
            int remainingLength = sequence.length();
            for (; index < remainingLength; index++) {
                char c2 = sequence.charAt(index);
                if (c2 < '\u0800') {
                    extraLength += (127 - c2) >>> 31;
                } else {
                    extraLength += 2;
                    if (Character.MIN_SURROGATE <= c2 && c2 <= Character.MAX_SURROGATE) {
                        // A surrogate that does not begin a valid pair makes codePointAt return a
                        // value below 65536, so it is reported with its index.
                        if (Character.codePointAt(sequence, index) < 65536) {
                            throw new EncodingException(index, remainingLength);
                        }
                        index++;
                    }
                }
            }
            utf8Length += extraLength;
            break;
        }
        // A true count beyond Integer.MAX_VALUE wraps below utf16Length; adding 2^32 in the
        // message restores it, for example a wrapped -2147483643 is shown as 2147483653.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException(new StringBuilder("UTF-8 length does not fit in int: ")
                    .append(utf8Length + 4294967296L).toString());
        }
        return utf8Length;
    }

    /**
     * Writes the text as UTF-8 into bytes starting at offset, using at most length bytes, and
     * returns the index just past the last byte written rather than a count. Example: "aé" at
     * offset 4 writes a at 4 and é at 5 and 6, then returns 7.
     */
    public static int encode(CharSequence sequence, byte[] bytes, int offset, int length) {
        int utf16Length = sequence.length();
        int limit = offset + length;
        int charIndex;
        // Copies chars one to one while they are below 128 and still fit before limit.
        for (charIndex = 0; charIndex < utf16Length; charIndex++) {
            int position = charIndex + offset;
            if (position >= limit) {
                break;
            }
            char charAt = sequence.charAt(charIndex);
            if (charAt >= 128) {
                break;
            }
            bytes[position] = (byte) charAt;
        }
        int j;
        if (charIndex == utf16Length) {
            // Every char was ASCII and fit.
            j = offset + utf16Length;
        } else {
            j = offset + charIndex;
            for (; charIndex < utf16Length; charIndex++) {
                char c = sequence.charAt(charIndex);
                int next;
                // Later ASCII chars are written one by one; one that does not fit falls through
                // the checks below and ends in ArrayIndexOutOfBoundsException.
                if (c < 128 && j < limit) {
                    next = j + 1;
                    bytes[j] = (byte) c;
                } else {
                    if (c < 2048 && j <= limit - 2) {
                        // Two-byte form: the lead byte carries the top five bits of c and the
                        // second byte the low six bits with the 128 continuation bit, '?' being
                        // 63.
                        bytes[j] = (byte) (960 | (c >>> 6));
                        bytes[j + 1] = (byte) ((c & '?') | 128);
                        j += 2;
                        continue;
                    }
                    // Taken for any surrogate, or when a three-byte char would not fit; every
                    // other char gets the three-byte form below.
                    if ((c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) || j > limit - 3) {
                        // With room for four bytes, a valid high-low pair becomes one four-byte
                        // code point and both chars are consumed.
                        if (j <= limit - 4) {
                            int lowIndex = charIndex + 1;
                            if (lowIndex != sequence.length()) {
                                char low = sequence.charAt(lowIndex);
                                if (Character.isSurrogatePair(c, low)) {
                                    int codePoint = Character.toCodePoint(c, low);
                                    bytes[j] = (byte) (240 | (codePoint >>> 18));
                                    bytes[j + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                    bytes[j + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                    bytes[j + 3] = (byte) ((codePoint & 63) | 128);
                                    j += 4;
                                    charIndex = lowIndex;
                                    continue;
                                }
                                // When lowIndex is in range, this advance is undone by the
                                // decrement below, so the reported index is that of the unpaired
                                // char.
                                charIndex = lowIndex;
                            }
                            throw new EncodingException(--charIndex, utf16Length);
                        }
                        // Without room for four bytes, a surrogate not in a valid pair still gives
                        // EncodingException; a valid pair or a plain char that does not fit gives
                        // ArrayIndexOutOfBoundsException.
                        if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) {
                            int lowIndex = charIndex + 1;
                            if (lowIndex == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(lowIndex))) {
                                throw new EncodingException(charIndex, utf16Length);
                            }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
                    }
                    // Three-byte form for chars from U+0800 outside the surrogate range, for
                    // example '€' U+20AC.
                    bytes[j] = (byte) (480 | (c >>> 12));
                    bytes[j + 1] = (byte) (((c >>> 6) & 63) | 128);
                    bytes[j + 2] = (byte) (128 | (c & '?'));
                    next = j + 3;
                }
                j = next;
            }
        }
        return j;
    }

    /**
     * Valid means the shared decoder's findInvalidUtf8 returns 0 for the range from index to limit
     * when called with 0 as its first argument.
     */
    public static boolean isValidUtf8(int index, int limit, byte[] bytes) {
        return CODER.findInvalidUtf8(0, index, limit, bytes) == 0;
    }

    /**
     * Returns -1 when b1 is above -12 or b2 above -65 as signed values, otherwise b1 ^ (b2 << 8).
     * Example: b1 of -11 gives -1 whatever b2 is.
     */
    public static int partialTwoByteCodePoint(int b1, int b2) {
        if (b1 > -12 || b2 > -65) {
            return -1;
        }
        return b1 ^ (b2 << 8);
    }

    static {
        if (UnsafeMemory.ADDRESS_OFFSET != -1 && UnsafeMemory.available) {
            int version = MemoryHolder.VERSION;
        }
        // One decoder instance serves every isValidUtf8 call.
        CODER = new Utf8Decoder();
    }
}
