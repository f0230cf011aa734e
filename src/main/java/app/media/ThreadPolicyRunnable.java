/*
 * Runs one of three deferred actions chosen by kind. Kinds 0 and 1 pass target and argument to
 * static helpers. The default kind runs a wrapped Runnable after setting the current thread's
 * priority and, if present, StrictMode thread policy from a PriorityThreadFactory.
 */
package app.media;

import android.os.StrictMode;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.m.o_2;

import concurrent.PriorityThreadFactory;

public final class ThreadPolicyRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ThreadPolicyRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g_2.a_2.try_((g_2.a_2) this.target, (g_2) this.argument);
                return;
            case 1:
                n_2.a_2.goto_((n_2.a_2) this.target, (o_2) this.argument);
                return;
            default:
                PriorityThreadFactory thread = (PriorityThreadFactory) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and policy apply to the calling thread, so they must be set before
                // runnable.run() for the task to execute under them. A null policy leaves the
                // thread's current one in place.
                android.os.Process.setThreadPriority(thread.priority);
                StrictMode.ThreadPolicy threadPolicy = thread.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
        }
    }
}
