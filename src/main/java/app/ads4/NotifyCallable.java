/*
 * Waits on each future in list order, passes the same payload to every ObjectSink they produce,
 * and returns the payload. Each get blocks, so one slow future delays all later sinks. An
 * ExecutionException from any future stops the loop before the rest run.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class NotifyCallable implements Callable {
    public final List futures;
    public final Object payload;

    public NotifyCallable(Object payload, ArrayList futures) {
        this.futures = futures;
        this.payload = payload;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        List list = this.futures;
        Object payload = this.payload;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ObjectSink objectSink = (ObjectSink) ((ListenableFuture) iterator.next()).get();
            // Futures that complete with null are skipped.
            if (objectSink != null) {
                objectSink.accept(payload);
            }
        }
        return payload;
    }
}
