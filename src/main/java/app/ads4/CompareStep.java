package app.ads4;

import java.util.Comparator;

/**
 * Guava's ComparisonChain: START is the active chain, which compares until a pair differs; from
 * then on the chain is LESS or GREATER, a ConstantResult that ignores further pairs. getCount() is
 * the chain's result: negative, zero or positive.
 */
public abstract class CompareStep {
    public static final CompareStep START = new ComparisonOrdering();
    public static final CompareStep LESS = new ConstantResult(-1);
    public static final CompareStep GREATER = new ConstantResult(1);

    public abstract CompareStep compareWith(Object left, Object right, Comparator comparator);

    public abstract CompareStep compareInts(int left, int right);

    /** false orders before true. */
    public abstract CompareStep compareBooleans(boolean left, boolean right);

    /** A pair that is known to be equal. */
    public abstract CompareStep compareEqual();

    public abstract int getCount();
}
