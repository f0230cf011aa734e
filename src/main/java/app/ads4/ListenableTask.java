package app.ads4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * A task of the JS engine pool that ends once: its session future is set with a value (resolve, or
 * a ByteBufferSource setting it) or fails (markRejected). The callbacks added are told on the
 * calling thread when it ends, or at once when it has ended.
 */
public class ListenableTask {
    public final AdSessionBase session = new AdSessionBase();

    public void addCallbacks(Callback2 onSuccess, FailureCallback onFailure) {
        Futures.addCallback(session, new LoadCallback() {
            @Override
            public void onSuccess2(Object result) {
                onSuccess.onResult(result);
            }

            @Override
            public void onFailure2(Throwable error) {
                onFailure.onFailure();
            }
        }, Executors2.DIRECT);
    }

    /** The callback is told the value on the executor once the task resolves. */
    public void addListener(Callback2 listener, Executor executor) {
        addCallbacks(result -> executor.execute(() -> listener.onResult(result)), () -> { });
    }

    /** 0 while pending, 1 once resolved, -1 once rejected. */
    public int getState() {
        if (!session.isDone()) {
            return 0;
        }
        try {
            session.get();
            return 1;
        } catch (ExecutionException | InterruptedException | RuntimeException e) {
            return -1;
        }
    }

    public void resolve(Object result) {
        session.set(result);
    }

    public void markRejected() {
        session.setException(new IllegalStateException("Rejected"));
    }
}
