/*
 * Runs a named script command. The name must be non-empty and defined in env, and its value must
 * be a CallbackValue, which is executed with env and the argument list. An unknown name and a
 * non-callable value each throw IllegalArgumentException, with different messages.
 */
package app.measurement3;

import java.util.ArrayList;

public final class CommandRunner extends CommandHandler {
    @Override // app.measurement3.CommandHandler
    public final ScriptValue evaluate(String str, Environment2 env, ArrayList arrayList) {
        boolean z = true;
        if (str == null || str.isEmpty() || !env.isDefined(str)) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException(String.format("Command not found: %s", str));
        }
        ScriptValue value = env.getValue(str);
        if (value instanceof CallbackValue) {
            return ((CallbackValue) value).execute(env, arrayList);
        }
        throw new IllegalArgumentException(String.format("Function %s is not defined", str));
    }
}
