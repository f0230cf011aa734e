package app.measurement3;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the script commands listed in supportedCommands; EventRouter hands each command to its handler.
 */
public abstract class CommandHandler {
    public final List supportedCommands = new ArrayList();

    public abstract ScriptValue evaluate(String name, Environment2 env, ArrayList args);

    public final void unsupported(String name) {
        throw new IllegalArgumentException(String.format("Command not supported: %s", name));
    }
}
