/*
 * Chained future whose transform step applies the given Function to an input value, and whose
 * accept completes this future with a value via set.
 */
package app.ads4;

public final class ApplyTransform extends AbstractChainedFuture {
    public ApplyTransform(ListenableFuture listenableFuture, Function function) {
        super(listenableFuture, function);
    }

    @Override
    public final void accept(Object obj) {
        set(obj);
    }

    @Override
    public final Object transform(Object function, Object input) throws Exception {
        return ((Function) function).apply(input);
    }
}
