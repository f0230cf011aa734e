/*
 * Supplies one of five services chosen by an integer kind fixed at construction, building a new
 * one on every get call from the source or from the shared background scheduler.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

public final class ServiceProvider5 implements ObjectSupplier {
    public final int kind;
    public final Supplier2 source;

    @Override
    public final Object get() {
        // kind selects what is built. Kinds 0 and 1 need a ContextHolder2 source, and kind 2 needs
        // a source that yields a util.Clock.
        switch (kind) {
            case 0: {
                Context context = ((ContextHolder2) source).getContext();
                return new SignalReporter(context, zzt.zzt().zzb());
            }
            case 1: {
                Context context = ((ContextHolder2) source).getContext();
                return new FlickDetector(context);
            }
            case 2: {
                util.Clock clock = (util.Clock) source.get();
                return new ScopedCache(clock);
            }
            case 3: {
                // Kind 3 and the default branch ignore source and both use Executors2.BACKGROUND
                // after a Preconditions2.requireNonNull check.
                Scheduler executor = Executors2.BACKGROUND;
                Preconditions2.requireNonNull(executor);
                return new ScheduledTaskRunner(executor);
            }
            default: {
                // Any kind above 3 or below 0 ends here and yields a SignalGeneratorProvider.
                Scheduler executor = Executors2.BACKGROUND;
                Preconditions2.requireNonNull(executor);
                return new SignalGeneratorProvider(executor);
            }
        }
    }

    public ServiceProvider5(Supplier2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
