package app.ads4;

import java.util.Comparator;

public final class ConstantResult extends OrderingStep {
    public final int value;

    public ConstantResult(int integer) {
        value = integer;
    }

    @Override
    public final OrderingStep compare(int left, int right) {
        return this;
    }

    @Override
    public final OrderingStep compareBooleans(boolean firstTerminal, boolean secondTerminal) {
        return this;
    }

    @Override
    public final OrderingStep compare(Object firstNode, Object secondNode, Comparator ordering) {
        return this;
    }

    @Override
    public final OrderingStep settle() {
        return this;
    }

    @Override
    public final int result() {
        return value;
    }
}
