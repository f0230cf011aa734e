/*
 * A Loader that reports type 20 and, on each load(), submits the shared DeviceInfoCallable
 * instance to the given scheduler.
 */
package app.ads4;

public final class DeviceInfoLoader implements Loader {
    public final ExecutorWithFuture provider;

    public DeviceInfoLoader(Scheduler switchSource) {
        this.provider = switchSource;
    }

    @Override
    public final int getType() {
        return 20;
    }

    @Override
    public final ListenableFuture load() {
        return provider.submitTask(DeviceInfoCallable.INSTANCE);
    }
}
