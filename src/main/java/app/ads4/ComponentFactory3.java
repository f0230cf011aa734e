package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the input of kind 0. (The view-holder branch, every other kind, is ViewHolderProvider.)
 */
public final class ComponentFactory3 implements ObjectSupplier {
    public final int kind;
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;
    public final Supplier2 fourth;

    public ComponentFactory3(Supplier2 first, Supplier2 second, Supplier2 third, ObjectSupplier fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // The fourth supplier is not used here. The scheduler comes from Executors2 and must
            // be non-null.
            case 0:
            default:
                OneShotStarter starter = (OneShotStarter) this.first.get();
                AdRequestInfo requestInfo = ((SessionProvider) this.second).getSession();
                ScheduledExecutorService service = (ScheduledExecutorService) this.third.get();
                Scheduler scheduler = Executors2.SCHEDULER;
                Preconditions2.checkNotNull(scheduler);
                return new Input(starter, requestInfo, service, scheduler);
        }
    }
}
