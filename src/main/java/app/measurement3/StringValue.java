/*
 * A script string value that converts to number, text and truth, iterates its character indexes
 * through StringIndexIterator, and answers only the member calls toString and length; equality and
 * hashing follow the wrapped text.
 */
package app.measurement3;

import java.util.ArrayList;
import java.util.Iterator;

/** A script string. As a number it parses like a decimal literal (empty gives 0, anything else NaN). */
public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    @Override public final ScriptValue copy() { return new StringValue(this.value); }

    @Override
    public final Double toNumber() {
        // Trimming first lets padded numbers parse: " 42 " gives 42.0, "   " gives 0.0 and "abc"
        // reaches the catch and gives NaN.
        String trimmed = this.value.trim();
        if (trimmed.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(trimmed);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override public final String toStringValue() { return this.value; }
    /**
     * Truth does not trim, so " " is true and only "" is false.
     */
    @Override public final Boolean toBoolean() { return !this.value.isEmpty(); }

    /** Iterates the indexes of the characters. */
    @Override
    public final Iterator keyIterator() {
        return new StringIndexIterator(this);
    }

    @Override
    public final ScriptValue callMember(String name, Environment2 env, ArrayList args) {
        if ("toString".equals(name)) {
            ArgChecks.checkArgCount(args, 0, "toString");
            return this;
        }
        if ("length".equals(name)) {
            // Counts UTF-16 chars, so a character outside the basic plane counts 2.
            return new NumberValue((double) this.value.length());
        }
        throw new IllegalArgumentException(String.format("%s is not a String function", name));
    }

    @Override public final boolean equals(Object other) { return other instanceof StringValue && ((StringValue) other).value.equals(this.value); }
    @Override public final int hashCode() { return this.value.hashCode(); }
    @Override public final String toString() { return "\"" + this.value + "\""; }
}
