/*
 * Computes and checks 16-byte Poly1305 tags with BigInteger arithmetic modulo 2^130 - 5.
 * computeMac splits the key into a clamped multiplier r and an added value s, folds the data in
 * 16-byte blocks, then adds s and keeps the low 128 bits; verifyMac recomputes the tag and
 * compares.
 */
package app.ads4;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

/** The Poly1305 one-time authenticator of RFC 8439: a 16-byte tag from a 32-byte key. */
public final class Poly1305 {
    public static final int MAC_TAG_SIZE_IN_BYTES = 16;
    public static final int MAC_KEY_SIZE_IN_BYTES = 32;
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    private static final BigInteger CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);

    private Poly1305() {
    }

    public static byte[] computeMac(byte[] key, byte[] data) {
        if (key.length != MAC_KEY_SIZE_IN_BYTES) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        BigInteger r = littleEndian(Arrays.copyOfRange(key, 0, 16)).and(CLAMP);
        BigInteger s = littleEndian(Arrays.copyOfRange(key, 16, 32));
        BigInteger h = BigInteger.ZERO;
        for (int i = 0; i < data.length; i += 16) {
            int end = Math.min(i + 16, data.length);
            // Each block gets a 1 byte past its last data byte, so a 5-byte tail becomes 6 bytes
            // worth its value plus 2^40.
            byte[] block = Arrays.copyOf(Arrays.copyOfRange(data, i, end), end - i + 1);
            block[end - i] = 1;
            h = h.add(littleEndian(block)).multiply(r).mod(P);
        }
        // toByteArray is big-endian and may be shorter than 16 bytes or carry a sign byte; copying
        // its last 16 bytes in reverse keeps h + s mod 2^128, zero-padded.
        byte[] sum = h.add(s).toByteArray();
        byte[] tag = new byte[MAC_TAG_SIZE_IN_BYTES];
        for (int i = 0; i < tag.length && i < sum.length; i++) {
            tag[i] = sum[sum.length - 1 - i];
        }
        return tag;
    }

    public static void verifyMac(byte[] key, byte[] data, byte[] mac) throws GeneralSecurityException {
        if (!MessageDigest.isEqual(computeMac(key, data), mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    private static BigInteger littleEndian(byte[] bytes) {
        // The extra leading zero byte keeps the value non-negative.
        byte[] bigEndian = new byte[bytes.length + 1];
        for (int i = 0; i < bytes.length; i++) {
            bigEndian[bytes.length - i] = bytes[i];
        }
        return new BigInteger(bigEndian);
    }
}
