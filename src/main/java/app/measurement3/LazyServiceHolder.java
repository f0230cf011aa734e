/*
 * Singleton whose delegate is ScriptFunctions.wrap applied to a constant supplier of an
 * AudienceOobFixFlag. get and runAll both cast the supplied object to Job; runAll runs it.
 */
package app.measurement3;

import app.measurement.ScriptFunctions;

public final class LazyServiceHolder implements ValueSource {
    public static final LazyServiceHolder INSTANCE;
    public final ValueSource delegate;

    public LazyServiceHolder() {
        ValueSource wrap = ScriptFunctions.wrap(new ConstantSupplier(new AudienceOobFixFlag()));
        this.delegate = wrap;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the delegate supplies anything other than a Job.
        return (Job) this.delegate.get();
    }

    public static void runAll() {
        ((Job) INSTANCE.delegate.get()).run();
    }

    static {
        LazyServiceHolder lazyServiceHolder = new LazyServiceHolder();
        INSTANCE = lazyServiceHolder;
    }
}
