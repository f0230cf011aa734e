/*
 * Wraps a script number and converts it to the other script types. Text goes through BigDecimal,
 * so it has no exponent and no trailing zeros. Truth means non-zero and not NaN, and toString is
 * the only member that can be called.
 */
package app.measurement3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** A script number (a double). Whole numbers print without a fraction: 3.0 is "3". */
public final class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(Double value) {
        // A null Double becomes NaN, so value is never null and equals and hashCode can
        // dereference it.
        this.value = value == null ? Double.valueOf(Double.NaN) : value;
    }

    public NumberValue(double value) {
        this(Double.valueOf(value));
    }

    @Override public final ScriptValue copy() { return new NumberValue(this.value); }
    @Override public final Double toNumber() { return this.value; }

    @Override
    public final String toStringValue() {
        double d = this.value;
        if (Double.isNaN(d)) {
            return "NaN";
        }
        if (Double.isInfinite(d)) {
            return d > 0 ? "Infinity" : "-Infinity";
        }
        // Both 0.0 and -0.0 compare equal to 0 here, so either one prints as "0".
        if (d == 0) {
            return "0";
        }
        // valueOf goes through Double.toString, so 1.5E10 becomes 15000000000 and 2.50 becomes 2.5
        // once trailing zeros are stripped and plain notation is used.
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    @Override public final Boolean toBoolean() { return !Double.isNaN(this.value) && this.value != 0.0; }
    @Override public final Iterator keyIterator() { return Collections.emptyIterator(); }

    @Override
    public final ScriptValue callMember(String name, Environment2 env, ArrayList args) {
        if ("toString".equals(name)) {
            return new StringValue(toStringValue());
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", toStringValue(), name));
    }

    /**
     * Double.equals treats two NaN values as equal and 0.0 as different from -0.0, unlike ==.
     */
    @Override public final boolean equals(Object other) { return other instanceof NumberValue && ((NumberValue) other).value.equals(this.value); }
    @Override public final int hashCode() { return this.value.hashCode(); }
    @Override public final String toString() { return toStringValue(); }
}
