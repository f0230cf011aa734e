package app.measurement3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A command of a script: its name is the command's code as a string, run with its (unevaluated) arguments.
 */
public final class CommandValue implements ScriptValue {
    public final String name;
    public final ArrayList arguments;

    public CommandValue(String name, ArrayList arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override public final ScriptValue copy() { return this; }
    @Override public final Double toNumber() { return Double.NaN; }
    @Override public final String toStringValue() { return this.name; }
    @Override public final Boolean toBoolean() { return true; }
    @Override public final Iterator keyIterator() { return Collections.emptyIterator(); }

    @Override
    public final ScriptValue callMember(String member, Environment2 env, ArrayList args) {
        throw new IllegalStateException("A command is not a value");
    }
}
