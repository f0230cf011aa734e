/*
 * Every instance behaves alike, so copy hands back the same object and any two instances are
 * equal.
 */
package app.measurement3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** The script's undefined value: NaN, false, "undefined"; it has no members. */
public final class UndefinedValue implements ScriptValue {
    @Override public final ScriptValue copy() { return this; }
    @Override public final Double toNumber() { return Double.NaN; }
    @Override public final String toStringValue() { return "undefined"; }
    @Override public final Boolean toBoolean() { return false; }
    @Override public final Iterator keyIterator() { return Collections.emptyIterator(); }

    @Override
    public final ScriptValue callMember(String name, Environment2 env, ArrayList args) {
        // Any member name throws, toString included.
        throw new IllegalStateException(String.format("Undefined has no function %s", name));
    }

    @Override public final boolean equals(Object other) { return other instanceof UndefinedValue; }
    /**
     * A fixed hash stays consistent with equals, which treats all instances as one value.
     */
    @Override public final int hashCode() { return 1; }
}
