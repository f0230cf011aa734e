/*
 * Script callback object named internal.logger, whose properties expose log functions over one
 * LogSink: log, silent.log and unmonitored.log are each a LogFunction with a different pair of
 * flags.
 */
package app.measurement3;

import java.util.List;

public final class InternalLogger extends CallbackValue {
    public final LogSink delegate;

    public InternalLogger(LogSink logSink) {
        super("internal.logger");
        this.delegate = logSink;
        properties.put("log", new LogFunction(this, false, true));
        properties.put("silent", new SilentFunction());
        ((CallbackValue) properties.get("silent")).putProperty("log", new LogFunction(this, true, true));
        properties.put("unmonitored", new UnmonitoredLoggerFunction());
        ((CallbackValue) properties.get("unmonitored")).putProperty("log", new LogFunction(this, false, false));
    }

    @Override
    public final ScriptValue execute(Environment2 environment2, List list) {
        // Calling the object itself does nothing and yields undefined.
        return ScriptValue.UNDEFINED;
    }
}
