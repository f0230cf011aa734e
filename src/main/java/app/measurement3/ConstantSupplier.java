/*
 * Supplier that keeps the one object given at construction and returns it from every get. Equality
 * and hashing follow that object, so two suppliers wrapping equal values compare equal.
 */
package app.measurement3;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class ConstantSupplier implements Serializable, ValueSource {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, which equals 31 plus the value's own hash (31 for null), so
        // it stays consistent with equals.
        return Arrays.hashCode(new Object[]{this.value});
    }

    public final String toString() {
        return strings.MessageBuilder.start("Suppliers.ofInstance(").append(this.value).append(")").toString();
    }

    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier constantSupplier = (ConstantSupplier) obj;
            Object obj2 = this.value;
            Object obj3 = constantSupplier.value;
            // A same-reference match short-circuits; otherwise equals is called on this side's
            // value.
            if (obj2 == obj3 || obj2.equals(obj3)) {
                return true;
            }
        }
        return false;
    }
}
