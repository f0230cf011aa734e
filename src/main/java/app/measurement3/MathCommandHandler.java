/*
 * Handles only ADD, registered in its constructor; any other command name goes to unsupported.
 */
package app.measurement3;

import java.util.ArrayList;

/**
 * Arithmetic: ADD joins as strings when either side is a string (or an object), else adds the numbers.
 */
public final class MathCommandHandler extends CommandHandler {
    public MathCommandHandler() {
        supportedCommands.add(Command.ADD);
    }

    @Override
    public final ScriptValue evaluate(String name, Environment2 env, ArrayList args) {
        if (ArgChecks.commandFor(name) != Command.ADD) {
            unsupported(name);
        }
        ArgChecks.checkArgCount(args, 2, "ADD");
        // Both operands are evaluated, left then right, before their types are checked.
        ScriptValue left = env.evaluate((ScriptValue) args.get(0));
        ScriptValue right = env.evaluate((ScriptValue) args.get(1));
        // A StringValue or ImmutableValue on either side means the two string forms are joined;
        // only when neither side is one are they added as numbers.
        if (left instanceof StringValue || right instanceof StringValue || left instanceof ImmutableValue || right instanceof ImmutableValue) {
            return new StringValue(left.toStringValue() + right.toStringValue());
        }
        return new NumberValue(left.toNumber() + right.toNumber());
    }
}
