/*
 * Immutable, serializable two-value tuple with null-tolerant equality, a hash of 31 times the
 * first hash plus the second, and a "(first, second)" string.
 */
package app.lazy2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Type arguments are erased, so pairs with equal contents but different declared types are
        // equal.
        if (!(o instanceof Pair2)) return false;
        Pair2 pair = (Pair2) o;
        if (!Intrinsics.areEqual(first, pair.first)) return false;
        if (!Intrinsics.areEqual(second, pair.second)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        A A = first;
        // Example: component hashes 2 and 5 give 2*31+5 = 67; a null component counts as 0.
        int result = (A != null ? A.hashCode() : 0) * 31;
        B B = second;
        result = result + (B != null ? B.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }

}
