/*
 * Supplies a new RewardedAd on each get call, built from injected suppliers. adHolder's context
 * backs a new ServerAdapter, and adConfig goes through RuleFactory.memoize. requestInfo yields the
 * clock, appContext the controller context and dispatcher the config, with Executors2.MAIN as the
 * scheduler.
 */
package app.ads4;

import android.content.Context;

public final class RewardedAdFactory2 implements ObjectSupplier {
    public final Supplier2 scheduler = ServiceBridge.PromoBannerListener.formatSupplier;
    public final Supplier2 adHolder;
    public final Supplier2 adConfig;
    public final Supplier2 requestInfo;
    public final Supplier2 appContext;
    public final Supplier2 dispatcher;

    public RewardedAdFactory2(ContextServiceProvider adHolder,
                              ServiceProviderFactory adConfig,
                              Supplier2 context,
                              ContextHolder2 appContext,
                              SignalProvider dispatcher) {
        this.adHolder = adHolder;
        this.adConfig = adConfig;
        this.requestInfo = context;
        this.appContext = appContext;
        this.dispatcher = dispatcher;
    }

    @Override
    public RewardedAd get() {
        Scheduler scheduler = Executors2.MAIN;
        Preconditions2.checkNotNull(scheduler);
        // These casts hold because of the constructor's parameter types; only requestInfo's value
        // has no such guarantee, so it must supply a ClockHolder.
        Context context = ((ContextHolder2) ((ContextServiceProvider) this.adHolder).contextHolder).getContext();
        ServerAdapter eventPool = new ServerAdapter(context);
        AdDispatcher dispatcher = RuleFactory.memoize(this.adConfig);
        ClockHolder clock = (ClockHolder) this.requestInfo.get();
        Context controller = ((ContextHolder2) this.appContext).getContext();
        AdConfig2 result = ((SignalProvider) this.dispatcher).getConfig();
        return new RewardedAd(scheduler, eventPool, dispatcher, clock, controller, result);
    }
}
