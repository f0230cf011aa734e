package app.ads4;

import android.content.Context;

/**
 * Provides a CachingTokenSupplier over a new context loader, kept for the device-info cache expiry.
 * (Moved out of MultiTypeProvider, where it was kind 2.)
 */
public final class CachedContextLoaderProvider implements ObjectSupplier {
    public final Object provider;
    public final Supplier2 dependency;

    public CachedContextLoaderProvider(Supplier2 dependency, Supplier2 provider) {
        this.dependency = dependency;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The dependency itself is cast, not its value, so the passed object must be a ContextFactory.
        ContextFactory provider = (ContextFactory) this.dependency;
        Scheduler execService = Executors2.BACKGROUND;
        Preconditions2.checkNotNull(execService);
        Context ctx = ((ContextHolder2) provider.contextSource).getContext();
        AdContext adContext = new AdContext(ctx, execService);
        util.Clock clock = (util.Clock) ((Supplier2) this.provider).get();
        // The expiry is resolved on each call, so a changed config takes effect on the
        // next supplier.
        long expiry = (Long) DeviceInfoCacheConfig.DEVICE_INFO_CACHE_EXPIRY.resolve();
        return new CachingTokenSupplier(adContext, expiry, clock);
    }
}
