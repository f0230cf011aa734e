package concurrent;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

import app.media.ThreadPolicyRunnable;

/** Makes threads that run their task at the given priority and, if set, under the given StrictMode policy. */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new ThreadPolicyRunnable(2, this, runnable));
    }
}
