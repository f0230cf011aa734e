/*
 * Callable whose every call builds a RemoteConfigProvider from the stored source and name and
 * returns it wrapped in a new RemoteConfigFunction, so calls share no state.
 */
package app.measurement;

import app.measurement3.RemoteConfigFunction;
import app.measurement3.RemoteConfigProvider;

import java.util.concurrent.Callable;

public final class ExecutorTaskCallable implements Callable {

    public final TaskSource source;

    public final String name;

    public ExecutorTaskCallable(TaskSource source, String name) {
        this.source = source;
        this.name = name;
    }

    @Override
    public final Object call() {
        return new RemoteConfigFunction(new RemoteConfigProvider(source, name));
    }
}
