/*
 * Callable that, when run, wraps the payload of the ResultParcelCreator given at construction in a
 * new PayloadHolder. The payload is read at call time, not at construction.
 */
package app.measurement3;

import java.util.concurrent.Callable;

public final class InitCallable implements Callable {
    public final ResultParcelCreator config;

    public InitCallable(ResultParcelCreator resultParcelCreator) {
        this.config = resultParcelCreator;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ResultParcelCreator resultParcelCreator = config;
        return new PayloadHolder(resultParcelCreator.payload);
    }
}
