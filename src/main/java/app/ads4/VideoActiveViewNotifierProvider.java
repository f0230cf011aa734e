package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provides a new VideoActiveViewNotifier over an active-view data builder of the context and the
 * ad signals. (Moved out of ArgsSupplier, where it was its default kind.)
 */
public final class VideoActiveViewNotifierProvider implements ObjectSupplier {
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;
    public final Supplier2 fourth;

    public VideoActiveViewNotifierProvider(
            Supplier2 first,
            Supplier2 second,
            Supplier2 third,
            Supplier2 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        AdSignals signals = (AdSignals) this.first.get();
        Executor executor = (Executor) this.second.get();
        Context context = (Context) this.third.get();
        util.Clock clock = (util.Clock) this.fourth.get();
        ActiveViewDataBuilder engine = new ActiveViewDataBuilder(context, signals);
        return new VideoActiveViewNotifier(executor, engine, clock);
    }
}
