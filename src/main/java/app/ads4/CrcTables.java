package app.ads4;

/** CRC-32/MPEG-2 (polynomial 0x04C11DB7, most significant bit first), one entry a byte value. */
public final class CrcTables {
    public static final int[] CRC32_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
            CRC32_TABLE[i] = crc;
        }
    }

    private CrcTables() {
    }
}
