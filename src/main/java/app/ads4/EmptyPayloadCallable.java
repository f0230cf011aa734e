/*
 * Shared callable; each call returns a new QueryInfoSignal built from null.
 */
package app.ads4;

import java.util.concurrent.Callable;

public final class EmptyPayloadCallable implements Callable {
    public static final EmptyPayloadCallable INSTANCE = new EmptyPayloadCallable();

    @Override
    public final Object call() {
        return new QueryInfoSignal(null);
    }
}
