/*
 * Subclass of FallbackFutureBase that completes directly with whatever value it is handed.
 */
package app.ads4;

// Future that maps a caught failure through a fallback function.
public final class FallbackFutureCallback extends FallbackFutureBase
{
    public FallbackFutureCallback(final ListenableFuture listenableFuture, final Class clazz, final Function function) {
        super(listenableFuture, clazz, function);
    }
    
    @Override
    public final void setResult(final Object o) {
        // Completes this future with the given value through set.
        this.set(o);
    }
    
    @Override
    public final Object applyFallback(final Object o, final Throwable t) throws Exception {
        // Treats o as the fallback Function and calls it with the caught Throwable; an exception
        // it throws propagates out of this method.
        return ((Function)o).apply(t);
    }
}
