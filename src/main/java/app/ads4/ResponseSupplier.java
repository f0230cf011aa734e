/*
 * A supplier that gets a RewardedAdController from its source on each call and pairs it with the
 * shared SCHEDULER, which is checked to be non-null first.
 */
package app.ads4;

public final class ResponseSupplier implements ObjectSupplier {
    public final Supplier2 source;

    public ResponseSupplier(Supplier2 supplier2) {
        this.source = supplier2;
    }

    @Override
    public final Object get() {
        RewardedAdController controller = (RewardedAdController) this.source.get();
        Scheduler executor = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(executor);
        return new AdPair(controller, executor);
    }
}
