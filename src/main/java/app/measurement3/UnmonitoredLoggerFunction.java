/*
 * Script callback named unmonitored; calling it returns the same object, whose properties stay
 * available.
 */
package app.measurement3;

import java.util.List;

public final class UnmonitoredLoggerFunction extends CallbackValue {
    public UnmonitoredLoggerFunction() {
        super("unmonitored");
    }

    @Override
    public final ScriptValue execute(Environment2 environment2, List list) {
        return this;
    }
}
