/*
 * Zero-argument function that returns the value given at construction on every invoke;
 * generateSequence uses it to supply the seed.
 */
package util.sequence;

import app.func.Supplier;

public final class ConstantFunction extends kotlin.jvm.internal.Lambda<Object> implements Supplier<Object> {

    public final Object value;

    public ConstantFunction(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }

}
