/*
 * When run, calls the initializer's delegate to initialize; the constructor's boolean flag is
 * never stored.
 */
package app.measurement;

public final class DeferredInitTask2 implements Runnable {
    public final ServiceInitializer owner;

    public DeferredInitTask2(ServiceInitializer initializer, boolean flag) {
        owner = initializer;
    }

    @Override
    public final void run() {
        owner.delegate.initialize();
    }
}
