/*
 * Represents the scripts' null as a stateless value: its conversions return constants, any member
 * call fails, and copy hands back the same instance.
 */
package app.measurement3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** The script's null value: 0, false, "null"; it has no members. */
public final class NullValue implements ScriptValue {
    @Override public final ScriptValue copy() { return this; }
    @Override public final Double toNumber() { return 0.0; }
    @Override public final String toStringValue() { return "null"; }
    @Override public final Boolean toBoolean() { return false; }
    @Override public final Iterator keyIterator() { return Collections.emptyIterator(); }

    @Override
    public final ScriptValue callMember(String name, Environment2 env, ArrayList args) {
        // The message names the member that was asked for, so a script error points at the call
        // that failed.
        throw new IllegalStateException(String.format("null has no function %s", name));
    }

    /**
     * All NullValue instances are equal, which matches the constant hash code.
     */
    @Override public final boolean equals(Object other) { return other instanceof NullValue; }
    @Override public final int hashCode() { return 2; }
}
