package app.measurement;

import app.measurement3.RemoteConfigFunction;
import app.measurement3.RemoteConfigProvider;

import java.util.concurrent.Callable;

/**
 * Each call wraps a fresh RemoteConfigProvider built from the same source and name, so nothing carries over
 * between calls.
 */
public final class ObjectTaskCallable implements Callable {

    public final TaskSource source;

    public final String name;

    public ObjectTaskCallable(TaskSource source, String name) {
        this.source = source;
        this.name = name;
    }

    @Override
    public final Object call() {
        return new RemoteConfigFunction(new RemoteConfigProvider(source, name));
    }
}
