package app.measurement;

import app.measurement3.ObjectTaskResult;

import java.util.concurrent.Callable;

/**
 * Each call wraps a fresh ObjectTask built from the same source and name, so nothing carries over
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
        return new ObjectTaskResult(new ObjectTask(source, name));
    }
}
