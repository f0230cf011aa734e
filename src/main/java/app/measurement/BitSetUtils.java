package app.measurement;

import java.util.ArrayList;
import java.util.BitSet;

/** FilterState's bit sets as the repeated long fields MessageData stores. */
public final class BitSetUtils {

    private BitSetUtils() {}

    /** The set's 64-bit words, lowest first (bit i is bit i % 64 of word i / 64), as BitSet.toLongArray gives them. */
    public static ArrayList toList(BitSet bits) {
        long[] words = bits.toLongArray();
        ArrayList list = new ArrayList(words.length);
        for (long word : words) {
            list.add(word);
        }
        return list;
    }
}
