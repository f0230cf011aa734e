/*
 * Shared stateless Callable whose call always returns null; INSTANCE serves every caller.
 */
package app.ads4;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    public static final NullCallable INSTANCE = new NullCallable();

    @Override
    public final Object call() {
        return null;
    }
}
