/*
 * A control signal rather than data. It converts to NaN, false and its kind string, has no keys
 * and refuses member calls, so evaluation can pass it along without it being used as an ordinary
 * value.
 */
package app.measurement3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Ends a script block early: its kind ("break", "continue", "return") says how, and a return carries its value.
 */
public final class AbruptValue implements ScriptValue {
    public final String kind;
    public final ScriptValue value;

    public AbruptValue(String kind) {
        // A break or a continue carries no value, so it holds UNDEFINED.
        this(kind, ScriptValue.UNDEFINED);
    }

    public AbruptValue(String kind, ScriptValue value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The value never changes, so copy answers the same object.
     */
    @Override public final ScriptValue copy() { return this; }
    @Override public final Double toNumber() { return Double.NaN; }
    @Override public final String toStringValue() { return this.kind; }
    @Override public final Boolean toBoolean() { return false; }
    @Override public final Iterator keyIterator() { return Collections.emptyIterator(); }

    @Override
    public final ScriptValue callMember(String name, Environment2 env, ArrayList args) {
        throw new IllegalStateException("Control is not a value");
    }
}
