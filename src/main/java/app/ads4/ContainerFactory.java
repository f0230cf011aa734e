/*
 * Assembles a new AdRequestHandler4 from thirteen suppliers each time get is called. Most
 * suppliers are cast to concrete types and simply read. A few are taken apart to build
 * intermediate objects: two map snapshots become an ObjectPair, and a map plus a set become a
 * ReadOnlyMapSupplier. The SignalServiceFactory's context and scheduled executor become a
 * SignalConnectionTask, then a SignalConfig, then a TimeoutHandler. Executors2.BACKGROUND is the
 * executor passed throughout, while Executors2.SCHEDULER goes only into the SignalConfig.
 */
package app.ads4;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ContainerFactory implements ObjectSupplier {
    public final Supplier2 firstProvider;
    public final Supplier2 secondProvider;
    public final Supplier2 thirdProvider;
    public final Supplier2 fourthProvider;
    public final Supplier2 fifthProvider;
    public final Supplier2 sixthProvider;
    public final Supplier2 seventhProvider;
    public final Supplier2 eighthProvider;
    public final Supplier2 ninthProvider;
    public final Supplier2 tenthProvider;
    public final Supplier2 eleventhProvider;
    public final Supplier2 twelfthProvider;
    public final Supplier2 thirteenthProvider;

    /**
     * Arguments are stored in order, and get casts each slot to a specific type. Passing a
     * different implementation in a slot makes get fail with ClassCastException.
     */
    public ContainerFactory(Supplier2 supplier0, Supplier2 supplier1, Supplier2 supplier, Supplier2 supplier2, Supplier2 supplier3, Supplier2 supplier4, Supplier2 supplier5, Supplier2 supplier6, Supplier2 supplier7, Supplier2 supplier8, Supplier2 supplier9, SignalProviderWrapper supplier10, ComponentProvider2 supplier11) {
        this.firstProvider = supplier0;
        this.secondProvider = supplier1;
        this.thirdProvider = supplier;
        this.fourthProvider = supplier2;
        this.fifthProvider = supplier3;
        this.sixthProvider = supplier4;
        this.seventhProvider = supplier5;
        this.eighthProvider = supplier6;
        this.ninthProvider = supplier7;
        this.tenthProvider = supplier8;
        this.eleventhProvider = supplier9;
        this.twelfthProvider = supplier10;
        this.thirteenthProvider = supplier11;
    }

    @Override
    public final Object get() {
        AdResponseNormalizer normalizer = ((SignalsRenderer) this.firstProvider).get();
        AdRequestParams params = ((SupplierWrapper) this.secondProvider).getRequest();
        SignalRequest signalRequest = (SignalRequest) this.thirdProvider.get();
        // The fourth supplier is not called; its two map sources are read separately instead.
        PairSupplier pairSupplier = (PairSupplier) this.fourthProvider;
        Map map = ((MapValueSnapshot) pairSupplier.firstSource).get();
        Map map2 = ((MapValueSnapshot) pairSupplier.secondSource).get();
        ObjectPair pair = new ObjectPair(map, map2);
        AdValidator validator = ((RenderBinding) this.fifthProvider).get();
        EventBroadcaster broadcaster = (EventBroadcaster) this.sixthProvider.get();
        AdLoadContext loadContext = (AdLoadContext) this.seventhProvider.get();
        RewardConfig rewardConfig = ((RewardedAdFactory2) this.eighthProvider).get();
        SignalCollector4 collector = ((AdInfoBundleProvider) this.ninthProvider).get();
        Scheduler executor = Executors2.BACKGROUND;
        Preconditions2.checkNotNull(executor);
        SetBackedProvider setBacked = (SetBackedProvider) this.tenthProvider;
        // Reads the provider's map field directly rather than calling get on it.
        Map map3 = ((AbstractMapProvider) setBacked.mapSource).map;
        Preconditions2.checkNotNull(executor);
        Set set = ((SetSupplier) ((SetFactory2) setBacked.setSource).provider).get();
        // A new SubscriberSet and ReadOnlyMapSupplier are created on every call, so separate
        // handlers do not share them.
        SubscriberSet subscribers = new SubscriberSet(set);
        ReadOnlyMapSupplier mapSupplier = new ReadOnlyMapSupplier(map3, executor, subscribers);
        AdRequestTracker tracker = (AdRequestTracker) this.eleventhProvider.get();
        // AdRendererComponent passes new SignalProviderWrapper(signalServiceFactory, extensionRef1)
        // here; the lines below inline SignalServiceFactory.get() (SignalConnectionTask, then
        // SignalConfig).
        SignalProviderWrapper timeoutModule = (SignalProviderWrapper) this.twelfthProvider;
        Preconditions2.checkNotNull(executor);
        SignalServiceFactory sourceFactory = (SignalServiceFactory) timeoutModule.sourceFactory;
        Scheduler scheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        ContextServiceFactory delayFactory = (ContextServiceFactory) sourceFactory.contextFactory;
        Context context = ((ContextHolder2) delayFactory.contextHolder).getContext();
        // A new SignalConnectionTask is built on each call from the context holder and the
        // factory's scheduled executor.
        ScheduledExecutorService service = (ScheduledExecutorService) delayFactory.executorProvider.get();
        SignalConnectionTask delaySource = new SignalConnectionTask(context, service);
        SignalConfig timeoutSource = new SignalConfig(scheduler, executor, delaySource);
        // The timeout handler's SignalRequest is fetched through the wrapper's request provider,
        // in a call separate from the third supplier's.
        SignalRequest timeoutRequest = (SignalRequest) timeoutModule.requestProvider.get();
        TimeoutHandler timeoutHandler = new TimeoutHandler(executor, timeoutSource, timeoutRequest);
        ServiceComponents components = ((ComponentProvider2) this.thirteenthProvider).get();
        // The product is the request pipeline AdRendererComponent.getTracker() casts to
        // AdRequestHandler4.
        return new AdRequestHandler4(normalizer, params, signalRequest, pair, validator, broadcaster, loadContext, rewardConfig, collector, executor, mapSupplier, tracker, timeoutHandler, components);
    }
}
