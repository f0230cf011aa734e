/*
 * Script callable named getVersion that ignores its arguments and always returns the number 0.
 */
package app.measurement3;

import java.util.List;

public final class VersionFunction extends CallbackValue {
    public VersionFunction() {
        super("getVersion");
    }

    @Override
    public final ScriptValue execute(Environment2 environment, List list) {
        return new NumberValue(0.0);
    }
}
