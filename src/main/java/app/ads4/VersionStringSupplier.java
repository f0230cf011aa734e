/*
 * Shared mapper that casts its input to String, wraps it in a TokenInjector built with 0 and
 * returns an already-completed future.
 */
package app.ads4;

public final class VersionStringSupplier implements FutureMapper {
    public static final VersionStringSupplier INSTANCE;

    static {
        INSTANCE = new VersionStringSupplier();
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        String str = (String) obj;
        return Futures.immediateValueFuture(new TokenInjector(str, 0));
    }
}
