/*
 * A value object around one Java boolean. copy makes a new wrapper, equality and the hash depend
 * only on the flag, and toString is the only member it can call.
 */
package app.measurement3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** A script boolean: 1 or 0 as a number, "true" or "false" as a string. */
public final class ApiClientBase implements ScriptValue {
    public final boolean value;

    public ApiClientBase(boolean value) {
        this.value = value;
    }

    @Override public final ScriptValue copy() { return new ApiClientBase(this.value); }
    @Override public final Double toNumber() { return this.value ? 1.0 : 0.0; }
    @Override public final String toStringValue() { return Boolean.toString(this.value); }
    @Override public final Boolean toBoolean() { return this.value; }
    @Override public final Iterator keyIterator() { return Collections.emptyIterator(); }

    @Override
    public final ScriptValue callMember(String name, Environment2 env, ArrayList args) {
        // toString answers a StringValue holding "true" or "false".
        if ("toString".equals(name)) {
            return new StringValue(toStringValue());
        }
        // Any other member name fails; for example, calling foo on a true value throws "true.foo
        // is not a function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", toStringValue(), name));
    }

    /**
     * Two wrappers of the same flag are equal, which ArgChecks.strictEquals relies on when it
     * calls a.equals(b).
     */
    @Override public final boolean equals(Object other) { return other instanceof ApiClientBase && ((ApiClientBase) other).value == this.value; }
    @Override public final int hashCode() { return Boolean.valueOf(this.value).hashCode(); }
    @Override public final String toString() { return toStringValue(); }
}
