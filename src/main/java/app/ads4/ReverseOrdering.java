/*
 * Sorts largest first by swapping the arguments to the natural ordering, as one shared instance.
 */
package app.ads4;

import com.google.common.collect.Ordering;

import java.io.Serializable;

/** The natural ordering reversed: NaturalOrdering.reverse() and the comparisons that sort largest first. */
public final class ReverseOrdering extends Ordering implements Serializable {
    public static final ReverseOrdering INSTANCE = new ReverseOrdering();

    @Override
    public final int compare(Object left, Object right) {
        // With the arguments swapped, compare(1, 2) asks natural compare(2, 1), which is positive,
        // so 2 sorts before 1.
        return NaturalOrdering.INSTANCE.compare(right, left);
    }

    @Override
    public final Ordering reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
