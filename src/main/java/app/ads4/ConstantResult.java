/*
 * Comparison step whose outcome is already decided. Every compare call ignores its arguments and
 * returns this same object, so further chained comparisons have no effect. getCount reports the
 * fixed value given to the constructor.
 */
package app.ads4;

import java.util.Comparator;

public final class ConstantResult extends CompareStep {
    public final int value;

    public ConstantResult(int integer) {
        value = integer;
    }

    @Override
    public final CompareStep compareInts(int left, int right) {
        return this;
    }

    @Override
    public final CompareStep compareBooleans(boolean firstTerminal, boolean secondTerminal) {
        return this;
    }

    @Override
    public final CompareStep compareWith(Object firstNode, Object secondNode, Comparator ordering) {
        return this;
    }

    @Override
    public final CompareStep compareEqual() {
        return this;
    }

    @Override
    public final int getCount() {
        return value;
    }
}
