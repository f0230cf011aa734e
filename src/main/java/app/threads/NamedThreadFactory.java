/*
 * Builds threads through the platform's default factory, wrapping each task in RunnableWrapper and
 * giving every thread the same fixed name.
 */
package app.threads;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(@NonNull String name) {
        // The annotation is not checked at runtime, so a null name is rejected here rather than at
        // thread creation.
        if (name == null) throw new NullPointerException("Name must not be null");

        this.threadName = name;
    }

    @NonNull
    @Override public final Thread newThread(@NonNull Runnable r) {
        Thread thread = defaultFactory.newThread(new RunnableWrapper(r));
        thread.setName(threadName);

        return thread;
    }
}
