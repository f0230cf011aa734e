/*
 * A Future that also accepts completion listeners, typed as Guava's ListenableFuture as well.
 */
package app.ads4;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V>, com.google.common.util.concurrent.ListenableFuture<V> {

    void addListener(Runnable listener, Executor executor);
}
