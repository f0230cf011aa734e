/*
 * Singleton Ordering that compares objects through their own compareTo, with
 * ReverseOrdering.INSTANCE as its reverse.
 */
package app.ads4;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final int compare(Object left, Object right) {
        Comparable leftComparable = (Comparable) left;
        Comparable rightComparable = (Comparable) right;
        // Calling getClass on each operand makes a null argument throw NullPointerException before
        // compareTo is reached. A non-Comparable argument already fails at the cast.
        leftComparable.getClass();
        rightComparable.getClass();
        return leftComparable.compareTo(rightComparable);
    }

    @Override
    public final Ordering reverse() {
        return ReverseOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
