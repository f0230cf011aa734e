/*
 * Ignores its input and returns an already-completed future holding an AdIdJsonWriter for the
 * loader's key.
 */
package app.ads4;

public final class ErrorHandler2 implements FutureMapper {

    public final KeyedLoader handler;

    public ErrorHandler2(KeyedLoader keyedLoader) {
        handler = keyedLoader;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return Futures.immediateValueFuture(new AdIdJsonWriter(handler.key));
    }
}
