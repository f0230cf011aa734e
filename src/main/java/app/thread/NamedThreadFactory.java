/*
 * Thread factory that gives every thread it creates the same fixed name.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String str) {
        this.threadName = str;
    }

    @Override

    public final Thread newThread(Runnable runnable) {
        // Threads are returned unstarted; the caller starts them.
        return new Thread(runnable, this.threadName);
    }
}
