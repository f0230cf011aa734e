package app.ads4;

/** Helpers of the X25519 ladder: the public keys it refuses and the constant-time limb swap. */
public final class X25519Ops {
    /**
     * u-coordinates of small-order points (and their aliases at or above 2^255 - 19), with the top
     * bit clear: 0, 1, the two points of order 8, and 2^255 - 20, 2^255 - 19, 2^255 - 18.
     */
    public static final byte[][] BANNED_PUBLIC_KEYS = {
        new byte[32],
        littleEndian("01"),
        littleEndian("e0eb7a7c3b41b8ae1656e3faf19fc46ada098deb9c32b1fd866205165f49b800"),
        littleEndian("5f9c95bca3508c24b1d0b1559c83ef5b04445cc4581c8e86d8224eddd09f1157"),
        littleEndian("ecffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff7f"),
        littleEndian("edffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff7f"),
        littleEndian("eeffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff7f"),
    };

    private X25519Ops() {
    }

    /** Swaps the first ten limbs of a and b when swap is 1, leaves them when it is 0, in equal time. */
    public static void swapConditional(long[] a, long[] b, int swap) {
        long mask = -swap;
        for (int i = 0; i < FieldMath.LIMB_CNT; i++) {
            long x = mask & (a[i] ^ b[i]);
            a[i] ^= x;
            b[i] ^= x;
        }
    }

    private static byte[] littleEndian(String hex) {
        byte[] bytes = new byte[32];
        for (int i = 0; i < hex.length() / 2; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
