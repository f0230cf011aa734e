package app.ads4;

import java.util.concurrent.Executor;

/** A listener with the executor its calls run on. */
public final class AdPair {
    public final Object listener;
    public final Executor executor;

    public AdPair(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
