/*
 * Script callable named silent that ignores its arguments and returns itself when called.
 */
package app.measurement3;

import java.util.List;

public final class SilentFunction extends CallbackValue {
    public SilentFunction() {
        super("silent");
    }

    @Override
    public final ScriptValue execute(Environment2 environment, List list) {
        return this;
    }
}
