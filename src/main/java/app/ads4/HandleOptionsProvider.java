package app.ads4;

import com.google.android.gms.ads.internal.util.zzg;

/**
 * Provides a new Options over the handle, the ad-state store and the options data. (Moved out of
 * ServiceFactory12, where it was kind 0; no graph builds it.)
 */
public final class HandleOptionsProvider implements ObjectSupplier {
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;

    public HandleOptionsProvider(Supplier2 first, Supplier2 second, Supplier2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object get() {
        return new Options((Services.Handle) this.first.get(), (zzg) this.second.get(),
                (OptionsData) this.third.get());
    }
}
