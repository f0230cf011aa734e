package app.ads4;

/**
 * A provider that asks its delegate once and then keeps giving the same instance, for the scoped
 * bindings of the generated components. The first call may come from any thread.
 */
public final class RuleFactory implements ObjectSupplier, Supplier {
    private static final Object UNSET = new Object();

    private volatile Supplier2 delegate;
    private volatile Object instance = UNSET;

    private RuleFactory(Supplier2 delegate) {
        this.delegate = delegate;
    }

    /** Wraps delegate, unless it already is a memoizing provider. */
    public static RuleFactory memoize(Supplier2 delegate) {
        if (delegate instanceof RuleFactory) {
            return (RuleFactory) delegate;
        }
        return new RuleFactory(Preconditions2.checkNotNull(delegate));
    }

    /** The lazy form a factory hands on without reading it: the same memoizing wrapper. */
    public static Supplier createSupplier(Supplier2 delegate) {
        return memoize(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
