package app.ads4;

/**
 * Reads bit fields and Exp-Golomb codes of a NAL unit, most significant bit first, skipping the
 * emulation prevention byte 03 of every 00 00 03 sequence.
 */
public final class BitStreamReader {
    public final byte[] data;
    public final int limit;
    public int byteOffset;
    public int bitOffset;

    public BitStreamReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.byteOffset = offset;
        this.limit = limit;
    }

    public final void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset += shouldSkipByte(byteOffset + 1) ? 2 : 1;
        }
    }

    public final void skipBits(int numBits) {
        for (int i = 0; i < numBits; i++) {
            skipBit();
        }
    }

    public final boolean readBit() {
        boolean set = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return set;
    }

    /** Reads up to 32 bits as a big-endian value. */
    public final int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    /** ue(v): n leading zero bits, a one, then n bits: 2^n - 1 + those bits. */
    public final int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /** se(v): the unsigned code k maps to +(k+1)/2 when odd, -k/2 when even. */
    public final int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        return ((codeNum % 2) == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }

    private boolean shouldSkipByte(int offset) {
        return 2 <= offset && offset < limit && data[offset] == 3 && data[offset - 2] == 0 && data[offset - 1] == 0;
    }
}
