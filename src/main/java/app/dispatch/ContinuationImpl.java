/*
 * Lets a waiting caller be finished exactly once, either by resume with a value or by cancel with
 * a cause. The done flag, set under the object's lock, decides which call wins and makes the other
 * return early. The callbacks themselves run outside the lock.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import app.func.Function1;

/**
 * A continuation that resumes once, with a value or by being cancelled; cancellation runs the
 * handlers registered for it, with the cause.
 */
public final class ContinuationImpl implements Continuation2 {
    public final Function1<Object, ?> onResume;
    public final List<Function1<Throwable, ?>> cancelHandlers = new ArrayList<>();
    public boolean done;

    public ContinuationImpl(Function1<Object, ?> onResume) {
        this.onResume = onResume;
    }

    @Override
    public void resume(HandlerSchedulerBase dispatcher, Object value) {
        synchronized (this) {
            if (done) return;
            done = true;
        }
        onResume.invoke(value);
    }

    public synchronized void invokeOnCancellation(Function1<Throwable, ?> handler) {
        cancelHandlers.add(handler);
    }

    public boolean cancel(Throwable cause) {
        List<Function1<Throwable, ?>> handlers;
        synchronized (this) {
            if (done) return false;
            done = true;
            // The handlers are copied under the lock and run after it is released, so a handler
            // that registers another handler does not change the list being iterated.
            handlers = new ArrayList<>(cancelHandlers);
        }
        for (Function1<Throwable, ?> handler : handlers) handler.invoke(cause);
        return true;
    }
}
