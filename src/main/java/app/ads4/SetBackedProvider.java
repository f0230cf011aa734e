package app.ads4;

import java.util.Map;
import java.util.Set;

public final class SetBackedProvider implements ObjectSupplier {
    public final Supplier2 clock;
    public final Supplier2 mapSource;
    public final Supplier2 setSource;

    @Override
    public final Object get() {
        // Builds a new ReadOnlyMapSupplier on every call. mapSource must be a MapSupplier and
        // setSource a SubscriberSetFactory, or these casts throw ClassCastException.
        Map mapSource = ((MapSupplier) this.mapSource).map;
        Executor scheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        Set set = ((SetSupplier) ((SubscriberSetFactory) this.setSource).setProvider).get();
        return new ReadOnlyMapSupplier(mapSource, scheduler, new SubscriberSet(set));
    }

    public SetBackedProvider(Supplier2 mapSource, SubscriberSetFactory setSource) {
        AdFormatSupplier num = ServiceBridge.PromoBannerListener.adFormat;
        this.clock = num;
        this.mapSource = mapSource;
        this.setSource = setSource;
    }

}
