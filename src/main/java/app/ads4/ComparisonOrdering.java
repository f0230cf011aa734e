/*
 * Maps the sign of a comparison result to one of three CompareStep constants, so each compare
 * method here yields LESS, GREATER or START.
 */
package app.ads4;

import java.util.Comparator;

public final class ComparisonOrdering extends CompareStep {

    /**
     * Negative gives LESS, positive GREATER and zero START; a comparator returning -7 yields LESS.
     */
    public static final CompareStep fromSign(int i) {
        CompareStep result;

        if (i < 0) {
            result = CompareStep.LESS;
        }
        else {
            if (i > 0) {
                result = CompareStep.GREATER;
            }
            else {
                result = CompareStep.START;
            }
        }
        return result;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final CompareStep compareWith(Object obj1, Object obj2, Comparator comparator) {
        return ComparisonOrdering.fromSign(comparator.compare(obj1, obj2));
    }

    @Override
    public final CompareStep compareInts(int i1, int i2) {
        // The sign comes from comparisons, not subtraction, so i1 = Integer.MIN_VALUE with i2 = 1
        // still gives -1 rather than overflowing to a positive value.
        return ComparisonOrdering.fromSign(i1 < i2 ? -1 : (i1 > i2 ? 1 : 0));
    }

    @Override
    public final CompareStep compareBooleans(boolean z1, boolean z2) {
        // false orders before true: (false, true) gives -1, hence LESS.
        return ComparisonOrdering.fromSign(z1 == z2 ? 0 : (!z1 ? -1 : 1));
    }

    @Override
    public final CompareStep compareEqual() {
        return ComparisonOrdering.fromSign(0);
    }
}
