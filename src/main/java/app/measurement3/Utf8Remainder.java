package app.measurement3;

/**
 * The end of a UTF-8 scan that stopped inside a multi-byte sequence: the lead byte sits just before
 * index and fewer bytes than the sequence needs remain before limit.
 */
final class Utf8Remainder {
    private Utf8Remainder() {
    }

    /**
     * Returns -1 where the bytes present are already malformed, else the (negative, so nonzero) lead
     * byte: a cut-off sequence is never a complete, valid one.
     */
    static int checkTail(int index, int limit, byte[] bytes) {
        int lead = bytes[index - 1];
        boolean bad = false;
        if (limit - index >= 1) {
            int b1 = bytes[index];
            if (lead < -16) {
                // Three-byte lead: same overlong (0xE0) and surrogate (0xED) rules as the scan.
                bad = b1 > -65 || (lead == -32 && b1 < -96) || (lead == -19 && b1 >= -96);
            } else {
                bad = b1 > -65 || (((lead << 28) + (b1 + 112)) >> 30) != 0;
            }
            if (limit - index >= 2 && bytes[index + 1] > -65) {
                bad = true;
            }
        } else if (lead > -12) {
            // 0xF5 and above lead no valid sequence.
            bad = true;
        }
        return bad ? -1 : lead;
    }
}
