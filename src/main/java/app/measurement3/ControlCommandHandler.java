package app.measurement3;

import java.util.ArrayList;

/**
 * One of the handlers EventRouter registers. No code gives its commands, so it lists none
 * and EventRouter never hands it one.
 */
public final class ControlCommandHandler extends CommandHandler {
    @Override
    public final ScriptValue evaluate(String name, Environment2 env, ArrayList args) {
        unsupported(name);
        return null;
    }
}
