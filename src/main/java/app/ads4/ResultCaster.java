/*
 * Shared FutureMapper that returns its input cast to ListenableFuture; any other input fails with
 * ClassCastException.
 */
package app.ads4;

public final class ResultCaster implements FutureMapper {
    public static final ResultCaster instance = new ResultCaster();

    @Override
    public final ListenableFuture apply(Object futureObject) {
        return (ListenableFuture)futureObject;
    }
}
