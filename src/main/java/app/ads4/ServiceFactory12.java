package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;

public final class ServiceFactory12 implements ObjectSupplier {
    public final int kind;
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;

    @Override
    public Object get() {
        // Kind 0 builds Options, kind 1 returns one of two suppliers' values, and any other kind
        // builds a NativeAdRequester.
        switch (this.kind) {
            case 0: {
                return new Options((Services.Handle) this.first.get(), (zzg) this.second.get(),
                        (OptionsData) this.third.get());
            }
            case 1: {
                Supplier2 first = this.first;
                Supplier2 second = this.second;
                int settingsKind = ((SupplierWrapper) this.third).getRequest().settings.kind;
                // A settings kind of 0 ends in a NullPointerException. Kind 1 uses the first
                // supplier and any larger kind uses the second.
                if (settingsKind == 0) {
                    throw null;
                }
                switch (settingsKind - 1) {
                    default: {
                        return ((CompositeSignalSupplier) second).get();
                    }
                    case 0: {
                        return ((CompositeSignalSupplier) first).get();
                    }
                }
            }
            default: {
                return new NativeAdRequester((Context) this.first.get(), (RequesterConfig) this.second.get(),
                        ((SignalProvider) this.third).getConfig());
            }
        }
    }

    public ServiceFactory12(Supplier2 first, ObjectSupplier second, Supplier2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
