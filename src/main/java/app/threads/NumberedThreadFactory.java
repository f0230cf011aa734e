/*
 * Builds threads through the platform's default factory, wrapping each task in RunnableWrapper and
 * naming each thread from one base plus a counter owned by this instance.
 */
package app.threads;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger counter = new AtomicInteger();
    public final String threadNameBase;

    public NumberedThreadFactory(@NonNull String name) {
        this.threadNameBase = name;
    }

    @NonNull
    @Override public final Thread newThread(@NonNull Runnable r) {
        Thread thread = defaultFactory.newThread(new RunnableWrapper(r));
        // getAndIncrement is atomic, so concurrent calls get distinct indices starting at 0; a
        // base of "io" yields io[0], then io[1].
        thread.setName(threadNameBase + "[" + counter.getAndIncrement() + "]");

        return thread;
    }
}
