package app.measurement3;

import app.measurement.ScriptFunctions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A plain script object: named members and no code of its own. A member call runs the member when
 * it is a function; hasOwnProperty is answered as for every object (ScriptFunctions.invokeMember).
 */
public class ValueMap implements ScriptValue, ImmutableValue {
    public final HashMap properties = new HashMap();

    public final void put(String key, ScriptValue value) {
        setMember(key, value);
    }

    /** Subclasses serve their own functions here and pass other names on to this one. */
    public ScriptValue dispatch(String name, Environment2 environment, ArrayList args) {
        return ScriptFunctions.invokeMember(this, new StringValue(name), environment, args);
    }

    @Override
    public final ScriptValue callMember(String name, Environment2 env, ArrayList args) {
        return dispatch(name, env, args);
    }

    /** Same rule as ScriptArray.copy: immutable members are shared, the others copied. */
    @Override
    public ScriptValue copy() {
        ValueMap copy = new ValueMap();
        for (Object o : this.properties.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            ScriptValue value = (ScriptValue) entry.getValue();
            copy.properties.put(entry.getKey(), value instanceof ImmutableValue ? value : value.copy());
        }
        return copy;
    }

    @Override public final Double toNumber() { return Double.NaN; }
    @Override public final String toStringValue() { return "[object Object]"; }
    @Override public final Boolean toBoolean() { return true; }
    @Override public final Iterator keyIterator() { return this.properties.keySet().iterator(); }

    @Override public final boolean hasMember(String key) { return this.properties.containsKey(key); }

    @Override
    public final ScriptValue getMember(String key) {
        ScriptValue value = (ScriptValue) this.properties.get(key);
        return value == null ? ScriptValue.UNDEFINED : value;
    }

    @Override
    public final void setMember(String key, ScriptValue value) {
        if (value == null) {
            this.properties.remove(key);
        } else {
            this.properties.put(key, value);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || (other instanceof ValueMap && this.properties.equals(((ValueMap) other).properties));
    }

    @Override
    public int hashCode() {
        return this.properties.hashCode();
    }
}
