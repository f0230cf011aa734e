package app.ads4;

/**
 * A base that several decompiled classes share under one name; each subclass passes its own
 * number to the constructor (DelegatingFuture 7), which the base keeps as the kind of its subclass.
 * It holds only what its compiling subclasses call.
 */
public abstract class AbstractFutureBase<V> {
    public final int kind;

    public AbstractFutureBase(int kind) {
        this.kind = kind;
    }
}
