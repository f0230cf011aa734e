/*
 * UTF-8 decoding and checking over byte-array ranges. decodeUtf8 converts a range to a String in
 * one pass, copying ASCII directly and assembling two-, three- and four-byte sequences, and throws
 * InvalidProtocolException on malformed input. findInvalidUtf8 checks a range incrementally. It
 * returns 0 when the range ends on a character boundary, -1 on malformed bytes, or a nonzero state
 * for an incomplete trailing sequence, which a later call receives as state to finish it.
 */
package app.ads4;

public final class Utf8Decoder extends Utf8Processor {
    public final String decodeUtf8(int index, int size, byte[] bytes) throws InvalidProtocolException {
        int length = bytes.length;
        // Any negative index, size or remaining length sets the sign bit of the OR. Example:
        // length 10, index 4, size 8 gives 10 - 4 - 8 = -2, so it throws.
        if ((index | size | length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", length, index, size));
        }
        int end = index + size;
        // size chars always suffice: a byte yields at most one char, and a four-byte sequence
        // yields only two.
        char[] chars = new char[size];

        int pos;
        int charCount;
        // First fast path: fill the char array with ASCII bytes.
        for (pos = index, charCount = 0; pos < end; charCount++) {
            byte b = bytes[pos];
            if (!(b >= 0)) {
                break;
            }
            pos++;
            chars[charCount] = (char) b;
        }

        // The main loop resumes at the first non-ASCII byte; charCount2 is always the next free
        // slot in chars.
        int index2 = pos;
        int charCount2 = charCount;
        outer:
        while (index2 < end) {

            byte byte1 = bytes[index2++];
            if ((byte1 >= 0 ? 1 : 0) != 0) {
                chars[charCount2++] = (char) byte1;
                charCount = charCount2;
                index = index2;
                // Copies the following ASCII run without going back through the branch tests, and
                // returns to the outer loop at the range end or at the next non-ASCII byte.
                while (true) {
                    charCount2 = charCount;
                    index2 = index;
                    if (index2 >= end) {
                        continue outer;
                    }
                    byte1 = bytes[index2];
                    if (!(byte1 >= 0)) {
                        continue outer;
                    }
                    index = index2 + 1;
                    charCount = charCount2 + 1;
                    chars[charCount2] = (char) byte1;
                }
            } else if ((byte1 < -32 ? 1 : 0) != 0) {
                // The two-byte UTF-8 form will be 110xxxxx 10xxxxxx
                if (index2 >= end) {
                    throw InvalidProtocolException.invalidUtf8();
                }
                index = index2 + 1;
                int charCount3 = charCount2 + 1;
                byte byte2 = bytes[index2];
                // Leads below -62 are rejected, which also rejects continuation bytes (-128 to
                // -65) seen as leads, since they land in this branch. Example: C3 A9 reads as -61,
                // -87, giving (3 << 6) | 0x29 = 233, the char é.
                if (byte1 < -62 || Utf8Bytes.isNotTrailingByte(byte2)) {
                    throw InvalidProtocolException.invalidUtf8();
                }
                chars[charCount2] = (char) ((byte1 & 0x1F) << 6 | byte2 & 0x3F);
                index2 = index;
                charCount2 = charCount3;
            } else if ((byte1 < -16 ? 1 : 0) != 0) {
                // The three-byte UTF-8 form will be 1110xxxx 10xxxxxx 10xxxxxx
                if (index2 >= end - 1) {
                    throw InvalidProtocolException.invalidUtf8();
                }
                // Reached only when two bytes follow the lead, since the check above throws
                // otherwise; both are consumed and one slot is filled.
                Utf8Bytes.handleThreeBytes(byte1, bytes[index2++], bytes[index2++], chars, charCount2++);
            } else {
                // The four-byte UTF-8 form will be 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                if (index2 >= end - 2) {
                    throw InvalidProtocolException.invalidUtf8();
                }
                // Reached only when three bytes follow the lead; all three are consumed.
                Utf8Bytes.handleFourBytes(byte1, bytes[index2++], bytes[index2++], bytes[index2++], chars, charCount2);
                // The four-byte result fills two char slots, so the count advances by two.
                charCount2 += 2;
            }
        }
        // Only the filled prefix becomes the String, because multi-byte sequences leave the tail
        // of chars unused.
        return new String(chars, 0, charCount2);
    }

    /**
     * state packs an incomplete sequence: its low byte is the lead, bits above hold continuation
     * bytes already seen, and the first of them is stored inverted, so zero means none yet.
     */
    public final int findInvalidUtf8(int state, int index, int limit, byte[] bytes) {
        // Finish a sequence that was left incomplete by the previous call.
        if (state != 0) {
            // With no new bytes, the pending state is returned unchanged.
            if (index >= limit) {
                return state;
            }
            byte b0 = (byte) state;
            int next;
            // Resume example: C3 A9 split after C3 makes the first call return -61. The next call
            // starts with state -61, accepts A9 (-87 is at most -65) and continues scanning after
            // it.
            if (b0 < -32) {
                if (b0 < -62) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            } else if (b0 < -16) {
                byte b1 = (byte) ~(state >> 8);
                if (b1 == 0) {
                    int after = index + 1;
                    b1 = bytes[index];
                    if (after >= limit) {
                        return Utf8Encoding.partialTwoByteCodePoint(b0, b1);
                    }
                    index = after;
                }
                // The first continuation must be a trailing byte; a -32 lead also needs it to be
                // at least -96, and a -19 lead needs it below -96.
                if (b1 > -65 || b0 == -32 && b1 < -96 || b0 == -19 && b1 >= -96) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            } else {
                int b1 = (byte) ~(state >> 8);
                int b2;
                if (b1 == 0) {
                    int after = index + 1;
                    b1 = bytes[index];
                    if (after >= limit) {
                        return Utf8Encoding.partialTwoByteCodePoint(b0, b1);
                    }
                    index = after;
                    b2 = 0;
                } else {
                    b2 = state >> 16;
                }
                if (b2 == 0) {
                    int after = index + 1;
                    byte third = bytes[index];
                    if (after >= limit) {
                        // If the range ends after the third byte of a four-byte form, the three
                        // bytes are packed into the returned state when each passes its basic
                        // check; otherwise -1.
                        return b0 <= -12 && b1 <= -65 && third <= -65 ? b1 << 8 ^ b0 ^ third << 16 : -1;
                    }
                    index = after;
                    b2 = third;
                }
                if (b1 > -65) {
                    return -1;
                }
                b1 += 112;
                // The shifted sum rejects lead and first-continuation pairs outside the accepted
                // four-byte range, and the second continuation must also be a trailing byte.
                if ((b1 + (b0 << 28)) >> 30 != 0 || b2 > -65) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            }
            index = next;
        }
        // Skip leading ASCII bytes.
        for (; index < limit && bytes[index] >= 0; index++) {
        }
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                byte b0 = bytes[index];
                if (b0 < 0) {
                    if (b0 < -32) {
                        // A two-byte lead at the last position is returned alone as the state for
                        // the next call.
                        if (next >= limit) {
                            return b0;
                        }

                        // A well-formed pair skips both bytes and continues; a bad lead or
                        // continuation falls through to return -1.
                        if (b0 >= -62) {
                            index = next + 1;
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                    } else if (b0 < -16) {
                        if (next >= limit - 1) {
                            // With fewer than two bytes after the lead,
                            // Utf8Encoding.partialCodePoint builds the resume state from the bytes
                            // that remain.
                            return Utf8Encoding.partialCodePoint(next, limit, bytes);
                        }

                        int after = next + 1;
                        byte b1 = bytes[next];
                        if (b1 <= -65
                                && (b0 != -32 || b1 >= -96)
                                && (b0 != -19 || b1 < -96)) {
                            index = after + 1;
                            if (bytes[after] <= -65) {
                                continue;
                            }
                        }
                    } else {
                        if (next >= limit - 2) {
                            return Utf8Encoding.partialCodePoint(next, limit, bytes);
                        }
                        int after = next + 1;
                        int b1 = bytes[next];
                        if (b1 <= -65) {
                            b1 += 112;
                            if ((b1 + (b0 << 28)) >> 30 == 0) {
                                int third = after + 1;
                                if (bytes[after] <= -65) {
                                    index = third + 1;
                                    if (bytes[third] <= -65) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }

                    // Reached only when a multi-byte check failed.
                    return -1;
                }
                index = next;
            }
            // Scanning reached the limit on a character boundary.
            return 0;
        }
        return 0;
    }
}
