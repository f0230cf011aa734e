/*
 * Lazy value with no locking: the first getValue call runs the supplier, stores the result over
 * the sentinel and drops the supplier, and later calls return the stored value.
 */
package app.lazy2;

import java.io.Serializable;

import app.func.Supplier;

import app.helper.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
    public Supplier<? extends T> initializer;
    public Object value;

    public UnsafeLazy(Supplier<? extends T> initializer) {
        // Unlike SynchronizedLazy, a null supplier is accepted here and is rejected only by
        // checkNotNull on the first getValue.
        this.initializer = initializer;
        this.value = AppHelper.UNINITIALIZED;
    }

    @Override
    public T getValue() {
        // A null result replaces the sentinel and is cached like any other, while a throwing
        // supplier leaves state unchanged so the next call runs it again.
        if (value == AppHelper.UNINITIALIZED) {
            Supplier<? extends T> i = initializer;
            Intrinsics.checkNotNull(i);
            value = i.invoke();
            initializer = null;
        }
        //noinspection unchecked
        return (T) value;
    }

    @Override
    public String toString() {
        return value != AppHelper.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

}
