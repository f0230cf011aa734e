package app.ads4;

import java.util.Arrays;

/**
 * Arithmetic in the field of integers modulo 2^255 - 19, used by the X25519 code. An element is
 * ten signed limbs of alternately 26 and 25 bits (limb i is worth 2^ceil(25.5 * i)); products
 * are 19 limbs until reduceDegree and reduceCoefficients bring them back to ten.
 */
public final class FieldMath {
    public static final int LIMB_CNT = 10;
    /** Byte of a 32-byte little-endian number where each limb starts. */
    public static final int[] EXPAND_START = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    /** Bits to drop from the four bytes read at EXPAND_START. */
    public static final int[] EXPAND_SHIFT = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /** Mask of an even (26-bit) and an odd (25-bit) limb. */
    public static final int[] MASK = {0x3ffffff, 0x1ffffff};
    private static final int[] SHIFT = {26, 25};

    private FieldMath() {
    }

    public static void sum(long[] output, long[] in1, long[] in2) {
        for (int i = 0; i < LIMB_CNT; i++) {
            output[i] = in1[i] + in2[i];
        }
    }

    /** output = in1 - in2. */
    public static void sub(long[] output, long[] in1, long[] in2) {
        for (int i = 0; i < LIMB_CNT; i++) {
            output[i] = in1[i] - in2[i];
        }
    }

    /** The 19-limb product of two elements; odd-by-odd limb products count twice (25-bit limbs). */
    public static void product(long[] out, long[] in2, long[] in) {
        Arrays.fill(out, 0, 19, 0L);
        for (int i = 0; i < LIMB_CNT; i++) {
            for (int j = 0; j < LIMB_CNT; j++) {
                long term = in2[i] * in[j];
                out[i + j] += ((i & 1) == 1 && (j & 1) == 1) ? 2 * term : term;
            }
        }
    }

    /** Folds limbs 10 to 18 into limbs 0 to 8: 2^255 is 19 modulo 2^255 - 19. */
    public static void reduceDegree(long[] output) {
        for (int i = 18; i >= LIMB_CNT; i--) {
            output[i - LIMB_CNT] += 19 * output[i];
        }
    }

    /** Carries each limb into the next so that all fit their width again; output needs 11 limbs. */
    public static void reduceCoefficients(long[] output) {
        output[10] = 0;
        for (int i = 0; i < LIMB_CNT; i += 2) {
            long over = output[i] / (1L << 26);
            output[i] -= over << 26;
            output[i + 1] += over;
            over = output[i + 1] / (1L << 25);
            output[i + 1] -= over << 25;
            output[i + 2] += over;
        }
        output[0] += 19 * output[10];
        output[10] = 0;
        long over = output[0] / (1L << 26);
        output[0] -= over << 26;
        output[1] += over;
    }

    /** output = in * in2, reduced to ten limbs. */
    public static void mult(long[] output, long[] in, long[] in2) {
        long[] t = new long[19];
        product(t, in, in2);
        reduceDegree(t);
        reduceCoefficients(t);
        System.arraycopy(t, 0, output, 0, LIMB_CNT);
    }

    /** output = in * in, reduced to ten limbs. */
    public static void square(long[] output, long[] in) {
        mult(output, in, in);
    }

    /** The element as 32 little-endian bytes, fully reduced below 2^255 - 19. */
    public static byte[] contract(long[] inputLimbs) {
        long[] input = Arrays.copyOf(inputLimbs, LIMB_CNT);
        // Make every limb non-negative by borrowing from the next one; the top limb borrows 19
        // from limb 0.
        for (int j = 0; j < 2; j++) {
            for (int i = 0; i < 9; i++) {
                long borrow = -((input[i] & (input[i] >> 63)) >> SHIFT[i & 1]);
                input[i] += borrow << SHIFT[i & 1];
                input[i + 1] -= borrow;
            }
            long borrow = -((input[9] & (input[9] >> 63)) >> 25);
            input[9] += borrow << 25;
            input[0] -= borrow * 19;
        }
        long borrow = -((input[0] & (input[0] >> 63)) >> 26);
        input[0] += borrow << 26;
        input[1] -= borrow;
        // Carry upwards until each limb fits its width.
        for (int j = 0; j < 2; j++) {
            for (int i = 0; i < 9; i++) {
                long carry = input[i] >> SHIFT[i & 1];
                input[i] &= MASK[i & 1];
                input[i + 1] += carry;
            }
            long carry = input[9] >> 25;
            input[9] &= 0x1ffffff;
            input[0] += 19 * carry;
        }
        // The value is now below 2^255; subtract 2^255 - 19 once if it is not below that.
        boolean atLeastP = input[0] >= 0x3ffffed;
        for (int i = 1; i < LIMB_CNT; i++) {
            atLeastP &= input[i] == MASK[i & 1];
        }
        if (atLeastP) {
            input[0] -= 0x3ffffed;
            for (int i = 1; i < LIMB_CNT; i++) {
                input[i] -= MASK[i & 1];
            }
        }
        byte[] output = new byte[32];
        for (int i = 0; i < LIMB_CNT; i++) {
            long limb = input[i] << EXPAND_SHIFT[i];
            for (int b = 0; b < 4; b++) {
                output[EXPAND_START[i] + b] |= (byte) ((limb >> (8 * b)) & 0xff);
            }
        }
        return output;
    }
}
