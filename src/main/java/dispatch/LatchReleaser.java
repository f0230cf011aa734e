/*
 * Wraps a single object in two roles: invoke passes it to a_2.for_ together with the listener,
 * while then treats it as a CountDownLatch and counts it down once the task completes, whether or
 * not the task succeeded, returning null.
 */
package dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.executors.SharedExecutor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class LatchReleaser implements p_2.a_2, Continuation {
    public final Object kind;

    public LatchReleaser(Object kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.for_((b_2.a_2) this.kind, (b_2) listener);
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.kind;
        ExecutorService executor = SharedExecutor.INSTANCE;
        countDownLatch.countDown();
        return null;
    }
}
