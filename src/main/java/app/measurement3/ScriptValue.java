package app.measurement3;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A value of the measurement scripts: each converts to a string, a number and a boolean, copies itself,
 * lists its keys and answers member calls.
 */
public interface ScriptValue {
    ScriptValue UNDEFINED = new UndefinedValue();
    ScriptValue NULL = new NullValue();
    ScriptValue EMPTY = new StringValue("");
    ScriptValue TRUE = new ApiClientBase(true);
    ScriptValue FALSE = new ApiClientBase(false);

    ScriptValue copy();

    Double toNumber();

    String toStringValue();

    Boolean toBoolean();

    Iterator keyIterator();

    ScriptValue callMember(String name, Environment2 env, ArrayList args);
}
