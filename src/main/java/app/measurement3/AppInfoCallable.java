/*
 * Wraps a ResultParcelCreator so that each call() builds a new EventLogFunction over its eventLog
 * field.
 */
package app.measurement3;

import java.util.concurrent.Callable;

public final class AppInfoCallable implements Callable {
    public final ResultParcelCreator source;

    public AppInfoCallable(ResultParcelCreator source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new EventLogFunction(this.source.eventLog);
    }
}
