/*
 * Base for script values that can be called. Subclasses supply execute, while this class keeps
 * named members in a HashMap. Member calls other than toString go through
 * ScriptFunctions.invokeMember with the member name as a StringValue. When converted, it counts as
 * true, as NaN, and as its name for a string.
 */
package app.measurement3;

import app.measurement.ScriptFunctions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A callable script value: execute() runs it. It also holds named members, as script functions do.
 */
public abstract class CallbackValue implements ScriptValue, ImmutableValue {
    public final String name;
    /**
     * Maps member names to ScriptValues; keyIterator walks its keys in the HashMap's order.
     */
    public final HashMap properties = new HashMap();

    public CallbackValue(String name) {
        this.name = name;
    }

    public abstract ScriptValue execute(Environment2 env, List args);

    public final void putProperty(String key, ScriptValue value) {
        setMember(key, value);
    }

    /**
     * Answers the same object; this method is not final, so subclasses may override it.
     */
    @Override public ScriptValue copy() { return this; }
    @Override public final Double toNumber() { return Double.NaN; }
    @Override public final String toStringValue() { return this.name; }
    @Override public final Boolean toBoolean() { return true; }
    @Override public final Iterator keyIterator() { return this.properties.keySet().iterator(); }

    @Override
    public final ScriptValue callMember(String member, Environment2 env, ArrayList args) {
        if ("toString".equals(member)) {
            return new StringValue(this.name);
        }
        return ScriptFunctions.invokeMember(this, new StringValue(member), env, args);
    }

    @Override public final boolean hasMember(String key) { return this.properties.containsKey(key); }

    @Override
    public final ScriptValue getMember(String key) {
        ScriptValue value = (ScriptValue) this.properties.get(key);
        // A missing member reads as UNDEFINED, never as null.
        return value == null ? ScriptValue.UNDEFINED : value;
    }

    @Override
    public final void setMember(String key, ScriptValue value) {
        // Setting null deletes the member, so hasMember then answers false.
        if (value == null) {
            this.properties.remove(key);
        } else {
            this.properties.put(key, value);
        }
    }
}
