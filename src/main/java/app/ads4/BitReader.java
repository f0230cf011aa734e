package app.ads4;

/**
 * Reads bit fields most significant bit first; byteIndex and bitOffset together give the position,
 * with bitOffset kept within 0..7.
 */
public final class BitReader {

    public int byteIndex;

    /** Stores the index of the next bit in data[byteIndex]. */
    public int bitOffset;

    /** The data being read. */
    public byte[] data;

    /** The limit of the data being read. */
    public int limit;

    public BitReader() {
        data = Util.EMPTY_BYTES;
    }

    public final boolean readBit() {
        // 0x80 >> bitOffset selects the current bit, counting from the most significant.
        boolean returnValue = (data[byteIndex] & (0x80 >> bitOffset)) != 0;
        incrementBitOffset();
        return returnValue;
    }

    /**
     * Reads up to 32 bits as a big-endian value. Example: data {0xAB, 0xCD} at bit 4, readBits(8)
     * returns 0xBC.
     */
    public final int readBits(int length) {
        if (length == 0) {
            return 0;
        }

        int returnValue = 0;
        bitOffset += length;
        while (bitOffset > 8) {
            bitOffset -= 8;
            returnValue |= (data[byteIndex++] & 0xFF) << bitOffset;
        }
        returnValue |= (data[byteIndex] & 0xFF) >> (8 - bitOffset);
        // Drops bits that came before the start position; length 32 shifts by 0 and keeps all
        // bits.
        returnValue &= 0xFFFFFFFF >>> (32 - length);
        // Ending exactly on a byte boundary moves to the next byte so bitOffset stays below 8.
        if (bitOffset == 8) {
            bitOffset = 0;
            byteIndex++;
        }
        checkBounds();
        return returnValue;
    }

    /**
     * Reads {@code length} bits into {@code bytes}, starting at its first byte.
     */
    public final void readBytes(int length, byte[] bytes) {
        int fullBytes = length >> 3;
        for (int i = 0; i < fullBytes; i++) {
            bytes[i] = (byte) (data[byteIndex++] << bitOffset);
            bytes[i] = (byte) (((data[byteIndex] & 0xFF) >> (8 - bitOffset)) | bytes[i]);
        }
        int bytesRemainder = length & 0x7;
        if (bytesRemainder == 0) {
            return;
        }
        // Only the top bytesRemainder bits of the last output byte are overwritten; its lower bits
        // are kept.
        byte b = (byte) (bytes[fullBytes] & (0xFF >> bytesRemainder));
        bytes[fullBytes] = b;
        int bitsRemainder = bitOffset;
        if (bitsRemainder + bytesRemainder > 8) {
            b = (byte) (b | ((data[byteIndex++] & 0xFF) << bitsRemainder));
            bytes[fullBytes] = b;
            bitsRemainder -= 8;
        }
        bitsRemainder += bytesRemainder;
        bitOffset = bitsRemainder;
        bytes[fullBytes] =
                (byte)
                        (b
                                | ((byte)
                                (((data[byteIndex] & 0xFF) >> (8 - bitsRemainder))
                                        << (8 - bytesRemainder))));
        if (bitsRemainder == 8) {
            bitOffset = 0;
            byteIndex++;
        }
        checkBounds();
    }

    /**
     * Sets the data to read and its absolute limit.
     *
     * @param data The data to read.
     * @param limit The limit of the data to read in bytes.
     */
    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /**
     * Sets the byte and bit position for the reader.
     *
     * @param position The position to which to set the reader.
     */
    public final void setPosition(int position) {
        // Example: position 19 gives byteIndex 2 and bitOffset 3.
        byteIndex = position / 8;
        bitOffset = position - (byteIndex * 8);
        checkBounds();
    }

    public final void checkBounds() {
        boolean z = false;
        // A position equal to limit is accepted only at bit 0, meaning exactly at the end of the
        // data.
        if (byteIndex >= 0
                && (byteIndex < limit || (byteIndex == limit && bitOffset == 0))) {
            z = true;
        }
        Preconditions.checkState(z);
    }

    public final void incrementBitOffset() {
        bitOffset++;
        if (bitOffset == 8) {
            bitOffset = 0;
            byteIndex++;
        }
        checkBounds();
    }

    public final void skipBits(int length) {
        // Example: at bitOffset 6, skipBits(11) moves one whole byte, then 3 more bits cross
        // another byte, ending at bitOffset 1.
        int wholeBytes = (length / 8);
        byteIndex += wholeBytes;
        length -= wholeBytes * 8;
        bitOffset += length;
        if (bitOffset > 7) {
            byteIndex++;
            bitOffset -= 8;
        }
        checkBounds();
    }
}
