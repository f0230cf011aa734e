package app.ads4;

import java.util.concurrent.Callable;

/**
 * SignalTaskFactory's load task (CallableTask2's kind 1 alone): a BundleWriter over the factory's
 * refresh state machine.
 */
public final class RefreshBundleCallable implements Callable {
    public final SignalTaskFactory factory;

    public RefreshBundleCallable(SignalTaskFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object call() {
        return new BundleWriter(this.factory.handler, 1);
    }
}
