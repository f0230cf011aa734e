/*
 * Shared mapper that casts its input to LocalFallbackEvent and returns an already completed future
 * holding null.
 */
package app.ads4;

public final class NullFutureMapper implements FutureMapper {

    public static final NullFutureMapper INSTANCE = new NullFutureMapper();

    @Override
    public final ListenableFuture apply(Object obj) {
        LocalFallbackEvent event = (LocalFallbackEvent) obj;
        return Futures.immediateValueFuture(null);
    }
}
