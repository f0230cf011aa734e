package app.ads4;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetBackedProvider implements ObjectSupplier {
    public final Supplier2 clock;
    public final Supplier2 mapSource;
    public final Supplier2 setSource;

    @Override
    public final Object get() {
        // Builds a new ReadOnlyMapSupplier on every call. mapSource must be an AbstractMapProvider and
        // setSource a SetFactory2, or these casts throw ClassCastException.
        Map mapSource = ((AbstractMapProvider) this.mapSource).map;
        Executor scheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        Set set = ((SetSupplier) ((SetFactory2) this.setSource).provider).get();
        return new ReadOnlyMapSupplier(mapSource, scheduler, new SubscriberSet(set));
    }

    public SetBackedProvider(Supplier2 mapSource, SetFactory2 setSource) {
        SharedSchedulerSupplier num = SharedSchedulerSupplier.INSTANCE;
        this.clock = num;
        this.mapSource = mapSource;
        this.setSource = setSource;
    }

}
