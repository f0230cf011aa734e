/*
 * Supplier that assembles a RewardedAdController by pulling each dependency from its held
 * suppliers on every call to get. The constructor only stores the suppliers and defers all
 * resolution to get, which casts each result to the type the controller needs. Besides the
 * suppliers, get takes the shared static scheduler from Executors2 and reads the ad configuration
 * directly from the FrameRule's factory field.
 */
package app.ads4;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory4 implements ObjectSupplier {
    public final Supplier2 adProvider;
    public final Supplier2 clock;
    public final Supplier2 context;
    public final Supplier2 executor;
    public final Supplier2 network;
    public final Supplier2 scheduler;
    public final Supplier2 scheduler2;
    public final Supplier2 settings;
    public final Supplier2 signals;
    public final Supplier2 signalsProvider;
    public final Supplier2 simpleSupplier;
    public final Supplier2 storage;
    public final Supplier2 view;

    public ServiceFactory4(ContextHolder2 context, Supplier2 executor, Supplier2 scheduler, FrameRule signalsProvider, Supplier2 adProvider, Supplier2 clock, Supplier2 network, ObjectSupplier view, ObjectSupplier settings, Supplier2 signals, Supplier2 storage, SimpleSupplier simpleSupplier, Supplier2 scheduler2) {
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.signalsProvider = signalsProvider;
        this.adProvider = adProvider;
        this.clock = clock;
        this.network = network;
        this.view = view;
        this.settings = settings;
        this.signals = signals;
        this.storage = storage;
        this.simpleSupplier = simpleSupplier;
        this.scheduler2 = scheduler2;
    }

    @Override
    public final Object get() {
        // The context was received as a ContextHolder2, so this cast holds, and getContext is used
        // instead of get.
        Context context = ((ContextHolder2) this.context).getContext();
        Scheduler scheduler = Executors2.SCHEDULER;
        // Both the shared scheduler here and the ad config below must be non-null before the
        // controller is built.
        Preconditions2.checkNotNull(scheduler);
        Executor executor = (Executor) this.executor.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduler.get();
        AdLoadContext adLoadContext = ((FrameRule) this.signalsProvider).factory.adConfig;
        Preconditions2.checkNotNull(adLoadContext);
        // Requires the adProvider supplier to be a SessionProvider; any other Supplier2 fails here
        // with ClassCastException.
        AdRequestInfo session = ((SessionProvider) this.adProvider).getSession();
        AdSignalBuilder clock = (AdSignalBuilder) this.clock.get();
        AdSignalSink network = (AdSignalSink) this.network.get();
        View view = (View) this.view.get();
        AdWebView adWebView = (AdWebView) this.settings.get();
        Signals signals = (Signals) this.signals.get();
        TouchEventHolder touchEventHolder = (TouchEventHolder) this.storage.get();
        AdRequestBatcher adRequestBatcher = (AdRequestBatcher) this.scheduler2.get();
        // A new controller is built on every call, so callers that need one shared instance must
        // keep it themselves.
        return new RewardedAdController(context, scheduler, executor, scheduledExecutorService, adLoadContext, session, clock, network, view, adWebView, signals, touchEventHolder);
    }
}
