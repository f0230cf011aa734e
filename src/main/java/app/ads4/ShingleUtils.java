package app.ads4;

import java.util.PriorityQueue;

/**
 * Shingle helpers of RollingHasher: the polynomial hash of a run of words (base 16785407, modulo
 * 1073807359, the values RollingHasher rolls with), the run's text, and a queue that keeps the
 * window largest shingles.
 */
public final class ShingleUtils {
    private static final long MODULUS = 1073807359L;
    private static final long BASE = 16785407L;

    private ShingleUtils() {
    }

    /** The hash of the first count words, as RollingHasher updates it word by word. */
    public static long hashWords(String[] words, int count) {
        long hash = 0;
        for (int i = 0; i < count; i++) {
            hash = ((hash * BASE) % MODULUS + (TokenUtils.hash(words[i]) + 2147483647L) % MODULUS) % MODULUS;
        }
        return hash;
    }

    /** base to the given power, modulo 1073807359. */
    public static long power(int exponent, long base) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = (result * base) % MODULUS;
        }
        return result;
    }

    /** count words from start, joined with single spaces. */
    public static String join(String[] words, int start, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < start + count && i < words.length; i++) {
            if (i > start) {
                sb.append(' ');
            }
            sb.append(words[i]);
        }
        return sb.toString();
    }

    /**
     * Adds the shingle unless an equal one (same length and hash) is queued, then drops the
     * smallest entries until at most window are left.
     */
    public static void offer(int window, long hash, String text, int length, PriorityQueue queue) {
        TimestampKey key = new TimestampKey(length, hash, text);
        if (queue.contains(key)) {
            return;
        }
        queue.add(key);
        while (queue.size() > window) {
            queue.poll();
        }
    }
}
