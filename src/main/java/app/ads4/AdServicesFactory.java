/*
 * Builds a new SuperTree on each get call from the current values of its injected suppliers. Each
 * field is read through a cast to a concrete supplier or value type, so get throws
 * ClassCastException if a supplier of another type was passed in. The five rule suppliers are
 * wrapped by RuleFactory.memoize on every call, and an AdExposureTracker is created here from the
 * session store factory's context and request. Nothing is cached in this object between calls.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdServicesFactory implements ObjectSupplier
{
    public final Supplier2 adDataBundleSupplier;
    public final Supplier2 executorSupplier;
    public final Supplier2 metadataSupplier;
    public final Supplier2 nativeAdsSupplier;
    public final Supplier2 adViewManagerSupplier;
    public final Supplier2 mediaConfigSupplier;
    /**
     * Must be a ConfigWrapper whose module.value holds an AdServicesConfig by the time get runs.
     */
    public final Supplier2 configHolder;
    public final Supplier2 ruleSupplierOne;
    public final Supplier2 ruleSupplierTwo;
    public final Supplier2 ruleSupplierThree;
    public final Supplier2 ruleSupplierFour;
    public final Supplier2 ruleSupplierFive;
    public final Supplier2 sessionStoreFactory;
    public final Supplier2 adFormatSupplier;
    public final Supplier2 signalProvider;
    public final Supplier2 contextHolder;
    public final Supplier2 responseSupplier;
    public final Supplier2 listenerSupplier;
    public final Supplier2 placeholderSupplier;

    /**
     * Some parameters take the concrete type that get later casts back to; the plain Supplier2
     * parameters are cast only inside get, so a wrong type shows up there and not here.
     */
    public AdServicesFactory(Supplier2 adDataBundleSupplier, Supplier2 executorSupplier, Supplier2 metadataSupplier, Supplier2 nativeAdsSupplier, ViewManagerProvider adViewManagerSupplier, Supplier2 mediaConfigSupplier, ConfigWrapper configHolder, Supplier2 ruleSupplierOne, Supplier2 ruleSupplierTwo, Supplier2 ruleSupplierThree, Supplier2 ruleSupplierFour, Supplier2 ruleSupplierFive, SessionStoreFactory sessionStoreFactory, Supplier2 adFormatSupplier, SignalProvider signalProvider, ContextHolder2 contextHolder, Supplier2 responseSupplier, Supplier2 listenerSupplier, Supplier2 placeholderSupplier) {
        this.adDataBundleSupplier = adDataBundleSupplier;
        this.executorSupplier = executorSupplier;
        this.metadataSupplier = metadataSupplier;
        this.nativeAdsSupplier = nativeAdsSupplier;
        this.adViewManagerSupplier = adViewManagerSupplier;
        this.mediaConfigSupplier = mediaConfigSupplier;
        this.configHolder = configHolder;
        this.ruleSupplierOne = ruleSupplierOne;
        this.ruleSupplierTwo = ruleSupplierTwo;
        this.ruleSupplierThree = ruleSupplierThree;
        this.ruleSupplierFour = ruleSupplierFour;
        this.ruleSupplierFive = ruleSupplierFive;
        this.sessionStoreFactory = sessionStoreFactory;
        this.adFormatSupplier = adFormatSupplier;
        this.signalProvider = signalProvider;
        this.contextHolder = contextHolder;
        this.responseSupplier = responseSupplier;
        this.listenerSupplier = listenerSupplier;
        this.placeholderSupplier = placeholderSupplier;
    }

    @Override
    public final Object get() {
        AdDataBundle adDataBundle = ((AdDataBundleSupplier) this.adDataBundleSupplier).get();
        Executor executor = (Executor) this.executorSupplier.get();
        NativeAdAssets metadata = ((MetadataSupplier) this.metadataSupplier).getMetadata();
        NativeAdHolder nativeAdHolder = (NativeAdHolder) this.nativeAdsSupplier.get();
        AdViewManager adViewManager = ((ViewManagerProvider) this.adViewManagerSupplier).get();
        MediaConfig mediaConfig = (MediaConfig) this.mediaConfigSupplier.get();
        // checkNotNull stops construction at this point when the config module holds no value.
        AdServicesConfig adServicesConfig = (AdServicesConfig) ((ConfigWrapper) this.configHolder).module.value;
        Preconditions2.checkNotNull(adServicesConfig);
        // Wrapping happens per call, so each SuperTree gets its own memoized wrappers rather than
        // sharing them with earlier ones.
        Supplier ruleOne = RuleFactory.memoize(this.ruleSupplierOne);
        Supplier ruleTwo = RuleFactory.memoize(this.ruleSupplierTwo);
        Supplier ruleThree = RuleFactory.memoize(this.ruleSupplierThree);
        Supplier ruleFour = RuleFactory.memoize(this.ruleSupplierFour);
        Supplier ruleFive = RuleFactory.memoize(this.ruleSupplierFive);
        SessionStoreFactory sessionStoreFactory = (SessionStoreFactory) this.sessionStoreFactory;
        // The tracker is built here rather than supplied: it takes the context and the adUnitId of
        // the current request from the session store factory's two providers.
        AdExposureTracker exposureTracker = new AdExposureTracker(((ContextHolder2) sessionStoreFactory.contextProvider).getContext(), ((SupplierWrapper) sessionStoreFactory.appInfoProvider).getRequest().adUnitId);
        AdFormatHolder adFormatHolder = (AdFormatHolder) this.adFormatSupplier.get();
        AdConfig2 adConfig = ((SignalProvider) this.signalProvider).getConfig();
        Context context = ((ContextHolder2) this.contextHolder).getContext();
        NativeResponseHolder responseHolder = (NativeResponseHolder) this.responseSupplier.get();
        DelegatingListener2 delegatingListener2 = (DelegatingListener2) this.listenerSupplier.get();
        CrossScreenManager crossScreenManager = (CrossScreenManager) this.placeholderSupplier.get();
        // The argument order must match SuperTree's constructor; the five rule suppliers share one
        // type, so swapping two of them would still compile.
        SuperTree superTree = new SuperTree(adDataBundle, executor, metadata, nativeAdHolder, adViewManager, mediaConfig, adServicesConfig, ruleOne, ruleTwo, ruleThree, ruleFour, ruleFive, exposureTracker, adFormatHolder, adConfig, context, responseHolder, delegatingListener2);
        return superTree;
    }
}
