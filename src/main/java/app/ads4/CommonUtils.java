package app.ads4;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * X25519 (Curve25519 Diffie-Hellman): key generation, the public key of a private key, and the
 * shared secret. X25519HpkeKem (the X25519 HPKE KEM) calls them.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Multiplies the private key by the base point, whose 32-byte little-endian u-coordinate is 9.
     */
    public static byte[] derivePublicKey(byte[] privateKey) throws InvalidKeyException {
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        byte[] publicKey = new byte[32];
        publicKey[0] = 9;
        return x25519(privateKey, publicKey);
    }

    /**
     * X25519 scalar multiplication. Returns the u-coordinate of privateKey times the point encoded
     * in publicKey; both are 32 bytes, little-endian. Both inputs are copied before being changed,
     * so the caller's arrays stay untouched.
     */
    public static byte[] x25519(byte[] privateKey, byte[] publicKey) throws InvalidKeyException {
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        long[] result = new long[11];
        byte[] scalar = Arrays.copyOf(privateKey, 32);
        // clamp the scalar
        scalar[0] &= 0xf8;
        // Top byte: clear bit 7, then set bit 6. For example, 0x05 becomes 0x45 and 0xFF becomes
        // 0x7F.
        int top = scalar[31] & 0x7f;
        scalar[31] = (byte) top;
        scalar[31] = (byte) (top | 0x40);
        if (publicKey.length != 32) {
            throw new InvalidKeyException("Public key length is not 32-byte");
        }
        byte[] point = Arrays.copyOf(publicKey, 32);
        // The top bit of the u-coordinate is ignored, so keys differing only in that bit are
        // treated alike, including in the banned-key check.
        point[31] &= 0x7f;
        // Only the first seven entries of BANNED_PUBLIC_KEYS are compared.
        for (int i = 0; i < 7; i++) {
            byte[][] banned = X25519Ops.BANNED_PUBLIC_KEYS;
            if (MessageDigest.isEqual(banned[i], point)) {
                throw new InvalidKeyException("Banned public key: ".concat(Hex.encode(banned[i])));
            }
        }
        // expand the point's x coordinate into field limbs
        long[] baseX = new long[10];
        // Each limb reads four little-endian bytes starting at EXPAND_START[i], shifts them right
        // by EXPAND_SHIFT[i], and masks with MASK[0] for even limbs or MASK[1] for odd limbs.
        for (int i = 0; i < 10; i++) {
            int start = FieldMath.EXPAND_START[i];
            long low = point[start] & 0xff | (long) (point[start + 1] & 0xff) << 8 | (long) (point[start + 2] & 0xff) << 16;
            baseX[i] = ((long) (point[start + 3] & 0xff) << 24 | low) >> FieldMath.EXPAND_SHIFT[i] & FieldMath.MASK[i & 1];
        }
        // The 19-long buffers leave room for unreduced products. The ladder starts with nq = (1 :
        // 0) and nqpq = (baseX : 1).
        long[] nqpqX = new long[19];
        long[] nqpqZ = new long[19];
        nqpqZ[0] = 1L;
        long[] nqX = new long[19];
        nqX[0] = 1L;
        long[] nqZ = new long[19];
        long[] nqpqX2 = new long[19];
        long[] nqpqZ2 = new long[19];
        nqpqZ2[0] = 1L;
        long[] nqX2 = new long[19];
        long[] nqZ2 = new long[19];
        nqZ2[0] = 1L;
        System.arraycopy(baseX, 0, nqpqX, 0, 10);
        // Montgomery ladder over the scalar bits, most significant first
        for (int byteIndex = 0; byteIndex < 32; byteIndex++) {
            // Bytes are read from index 31 down to 0 and bits from 7 down to 0, so the highest
            // scalar bit is processed first.
            int byteValue = scalar[32 - byteIndex - 1] & 0xff;
            for (int bitIndex = 0; bitIndex < 8; bitIndex++) {
                int bit = byteValue >> 7 - bitIndex & 1;
                // The conditional swaps before and after each step make both bit values run the
                // same operations on the same buffers.
                X25519Ops.swapConditional(nqX, nqpqX, bit);
                X25519Ops.swapConditional(nqZ, nqpqZ, bit);
                long[] origX = Arrays.copyOf(nqX, 10);
                long[] zzz = new long[19];
                long[] xx = new long[19];
                long[] zz = new long[19];
                long[] xxPrime = new long[19];
                long[] zzPrime = new long[19];
                long[] zzzPrime = new long[19];
                long[] xxxPrime = new long[19];
                FieldMath.sum(nqX, nqX, nqZ);
                FieldMath.sub(nqZ, origX, nqZ);
                long[] origXPrime = Arrays.copyOf(nqpqX, 10);
                FieldMath.sum(nqpqX, nqpqX, nqpqZ);
                FieldMath.sub(nqpqZ, origXPrime, nqpqZ);
                FieldMath.product(xxPrime, nqpqX, nqZ);
                FieldMath.product(zzPrime, nqX, nqpqZ);
                FieldMath.reduceDegree(xxPrime);
                FieldMath.reduceCoefficients(xxPrime);
                FieldMath.reduceDegree(zzPrime);
                FieldMath.reduceCoefficients(zzPrime);
                System.arraycopy(xxPrime, 0, origXPrime, 0, 10);
                FieldMath.sum(xxPrime, xxPrime, zzPrime);
                FieldMath.sub(zzPrime, origXPrime, zzPrime);
                FieldMath.square(xxxPrime, xxPrime);
                FieldMath.square(zzzPrime, zzPrime);
                FieldMath.product(zzPrime, zzzPrime, baseX);
                FieldMath.reduceDegree(zzPrime);
                FieldMath.reduceCoefficients(zzPrime);
                System.arraycopy(xxxPrime, 0, nqpqX2, 0, 10);
                System.arraycopy(zzPrime, 0, nqpqZ2, 0, 10);
                FieldMath.square(xx, nqX);
                FieldMath.square(zz, nqZ);
                FieldMath.product(nqX2, xx, zz);
                FieldMath.reduceDegree(nqX2);
                FieldMath.reduceCoefficients(nqX2);
                FieldMath.sub(zz, xx, zz);
                Arrays.fill(zzz, 10, 18, 0L);
                for (int i = 0; i < 10; i++) {
                    // 121665 is (486662 - 2) / 4, derived from the curve constant used below.
                    zzz[i] = zz[i] * 121665L;
                }
                FieldMath.reduceCoefficients(zzz);
                FieldMath.sum(zzz, zzz, xx);
                FieldMath.product(nqZ2, zz, zzz);
                FieldMath.reduceDegree(nqZ2);
                FieldMath.reduceCoefficients(nqZ2);
                X25519Ops.swapConditional(nqX2, nqpqX2, bit);
                X25519Ops.swapConditional(nqZ2, nqpqZ2, bit);
                // the freshly computed buffers become the working ones for the next bit
                long[] swap = nqpqX;
                nqpqX = nqpqX2;
                nqpqX2 = swap;
                swap = nqZ;
                nqZ = nqZ2;
                nqZ2 = swap;
                swap = nqX;
                nqX = nqX2;
                nqX2 = swap;
                swap = nqpqZ;
                nqpqZ = nqpqZ2;
                nqpqZ2 = swap;
            }
        }
        // invert z by raising it to p - 2
        long[] zInverse = new long[10];
        long[] z2 = new long[10];
        long[] z9 = new long[10];
        long[] z11 = new long[10];
        long[] z2To5 = new long[10];
        long[] z2To10 = new long[10];
        long[] z2To20 = new long[10];
        long[] z2To50 = new long[10];
        long[] z2To100 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        // Each z2ToN ends up holding z^(2^N - 1). For example, z2To5 = z^22 * z^9 = z^31.
        FieldMath.square(z2, nqZ);
        FieldMath.square(t1, z2);
        FieldMath.square(t0, t1);
        FieldMath.mult(z9, t0, nqZ);
        FieldMath.mult(z11, z9, z2);
        FieldMath.square(t0, z11);
        FieldMath.mult(z2To5, t0, z9);
        FieldMath.square(t0, z2To5);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.mult(z2To10, t0, z2To5);
        FieldMath.square(t0, z2To10);
        FieldMath.square(t1, t0);
        // Two squarings before the loop plus four iterations of two squarings make 10 squarings.
        // After the multiply this gives z^(2^20 - 1).
        for (int i = 2; i < 10; i += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(z2To20, t1, z2To10);
        FieldMath.square(t0, z2To20);
        FieldMath.square(t1, t0);
        for (int i = 2; i < 20; i += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(t0, t1, z2To20);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        for (int i = 2; i < 10; i += 2) {
            FieldMath.square(t1, t0);
            FieldMath.square(t0, t1);
        }
        FieldMath.mult(z2To50, t0, z2To10);
        FieldMath.square(t0, z2To50);
        FieldMath.square(t1, t0);
        for (int i = 2; i < 50; i += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(z2To100, t1, z2To50);
        FieldMath.square(t1, z2To100);
        FieldMath.square(t0, t1);
        for (int i = 2; i < 100; i += 2) {
            FieldMath.square(t1, t0);
            FieldMath.square(t0, t1);
        }
        FieldMath.mult(t1, t0, z2To100);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        for (int i = 2; i < 50; i += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(t0, t1, z2To50);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        // The final exponent is (2^250 - 1) * 2^5 + 11 = 2^255 - 21, which is p - 2 for p = 2^255
        // - 19.
        FieldMath.mult(zInverse, t1, z11);
        FieldMath.mult(result, nqX, zInverse);
        // check the result against the curve equation before returning it
        long[] xProduct = new long[10];
        long[] xSum = new long[10];
        long[] lhs = new long[11];
        long[] rhs = new long[11];
        long[] scratch = new long[11];
        FieldMath.mult(xProduct, baseX, result);
        FieldMath.sum(xSum, baseX, result);
        long[] curveA = new long[10];
        curveA[0] = 486662L;
        FieldMath.sum(rhs, xSum, curveA);
        FieldMath.mult(rhs, rhs, nqpqZ);
        FieldMath.sum(rhs, rhs, nqpqX);
        FieldMath.mult(rhs, rhs, xProduct);
        FieldMath.mult(rhs, rhs, nqpqX);
        for (int i = 0; i < 10; i++) {
            lhs[i] = rhs[i] * 4L;
        }
        FieldMath.reduceCoefficients(lhs);
        FieldMath.mult(rhs, xProduct, nqpqZ);
        FieldMath.sub(rhs, rhs, nqpqZ);
        FieldMath.mult(scratch, xSum, nqpqX);
        FieldMath.sum(rhs, rhs, scratch);
        FieldMath.square(rhs, rhs);
        // On a mismatch this throws IllegalStateException; no value is returned.
        if (!MessageDigest.isEqual(FieldMath.contract(lhs), FieldMath.contract(rhs))) {
            throw new IllegalStateException("Arithmetic error in curve multiplication with the public key: "
                    .concat(Hex.encode(publicKey)));
        }
        return FieldMath.contract(result);
    }

    /**
     * Always returns 32 bytes, the only length x25519 and derivePublicKey accept.
     */
    public static byte[] generatePrivateKey() {
        byte[] key = RandomBytes.randomBytes(32);
        key[0] |= 7;
        int top = key[31] & 0x3f;
        key[31] = (byte) top;
        key[31] = (byte) (top | 0x80);
        return key;
    }
}
