/*
 * Lazy value computed at most once with double-checked locking: the volatile field starts at a
 * shared sentinel, callers return it directly once it is set, and the first caller to take the
 * lock runs the supplier.
 */
package app.lazy2;

import java.io.Serializable;

import app.func.Supplier;

import app.helper.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public Supplier<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Supplier<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        value = AppHelper.UNINITIALIZED;
        // The lock is the instance itself, so outside code that synchronizes on this object
        // contends with initialization.
        lock = this;
    }

    @Override
    public T getValue() {
        Object current = value;
        if (current != AppHelper.UNINITIALIZED) {
            //noinspection unchecked
            return (T)current;
        }
        synchronized (lock) {
            Object lockedValue = value;
            if (lockedValue != AppHelper.UNINITIALIZED) {
                //noinspection unchecked
                return (T)lockedValue;
            }
            Supplier<? extends T> typedValue = initializer;
            Intrinsics.checkNotNull(typedValue);
            // If the supplier throws, value stays at the sentinel and the supplier is kept, so the
            // next call runs it again.
            T newValue = typedValue.invoke();
            value = newValue;
            // The supplier is dropped only after value is published, and the sentinel checks
            // ensure it is never read again.
            initializer = null;
            return newValue;
        }
    }

    @Override
    public String toString() {
        return value != AppHelper.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

}
