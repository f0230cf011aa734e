/*
 * Wires ad suppliers together in the constructor and keeps four of them as fields: banner and
 * interstitial rules built over sets of providers from the bundle, a passthrough ad-loader
 * supplier, and a service supplier built from all of these. Each kept supplier is wrapped by
 * RuleFactory.memoize, and the fields are the graph's only output.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProviderGraph {
    public final Supplier2 bannerProvider;
    public final Supplier2 interstitialProvider;
    public final Supplier2 adLoaderProvider;
    public final Supplier2 serviceProvider;

    public ProviderGraph(SignalGenerationComponent component, ProviderBundle bundle, AdapterConfig config, ModuleHolder holder) {
        Supplier2 bannerSetProvider;
        Supplier2 bannerProvider1;
        Supplier2 interstitialSetProvider;
        Supplier2 interstitialProvider1;

        AdUnitState adUnitState = new AdUnitState(config);
        SessionProvider sessionProvider = new SessionProvider(config);
        List emptyList = Collections.emptyList();
        List signalProviderList = new ArrayList<>(2);
        signalProviderList.add(bundle.signalProviderA);
        signalProviderList.add(bundle.signalProviderB);
        // The first SetSupplier list is empty and the second holds the two signal providers from
        // the bundle.
        SetSupplier signalProviderSet = new SetSupplier(emptyList, signalProviderList);
        bannerProvider1 = new BannerRule(signalProviderSet, 0);
        bannerSetProvider = RuleFactory.memoize(bannerProvider1);
        this.bannerProvider = bannerSetProvider;
        List bannerList = new ArrayList(4);
        List interstitialList = new ArrayList(3);
        bannerList.add(bundle.bannerProviderA);
        bannerList.add(bundle.bannerProviderB);
        bannerList.add(bundle.bannerProviderC);
        interstitialList.add(bundle.interstitialA);
        interstitialList.add(bundle.interstitialB);
        interstitialList.add(bundle.interstitialC);
        // bannerProviderD is added after the interstitial entries, so the banner list ends up A,
        // B, C, D, filling its capacity of four.
        bannerList.add(bundle.bannerProviderD);
        SetSupplier interstitialSetProvider1 = new SetSupplier(bannerList, interstitialList);
        interstitialProvider1 = new InterstitialRule(interstitialSetProvider1, 1);
        interstitialSetProvider = RuleFactory.memoize(interstitialProvider1);
        this.interstitialProvider = interstitialSetProvider;
        FieldSupplier fields = new FieldSupplier(config);
        FrameRule frameRule = new FrameRule(config);
        Supplier2 requestFactory1 = bundle.adapterProvider;
        // sessionProvider is shared between RequestFactory and ServiceComponent.
        RequestFactory requestFactory = new RequestFactory(sessionProvider, fields, requestFactory1, frameRule, bundle.superProvider);
        Supplier2 adLoaderSetProvider = VideoCallbackAdapter.PASSTHROUGH;
        adLoaderProvider = RuleFactory.memoize(adLoaderSetProvider);
        List addRequestAdLoaders = new ArrayList<>(1);
        List loaderList = new ArrayList<>(1);
        loaderList.add(bundle.adLoaderB);
        addRequestAdLoaders.add(bundle.adLoaderA);
        SetSupplier adLoaderSetProvider1 = new SetSupplier(addRequestAdLoaders, loaderList);
        AdLoaderSetup adLoaderSetup = new AdLoaderSetup(adLoaderSetProvider1);
        // This reads the bannerProvider, interstitialProvider and adLoaderProvider fields, so they
        // must be assigned above; Java rejects reading a blank final field before it is assigned.
        ServiceComponent componentTemp = new ServiceComponent(adUnitState, sessionProvider, bannerProvider, interstitialProvider, bundle.valueSupplier, requestFactory, adLoaderProvider, adLoaderSetup);
        ProviderSupplier providerSupplier = new ProviderSupplier(holder);
        RunnableProvider runnableProvider = new RunnableProvider(holder);
        // Only executorFactory is taken from component; the holder feeds both ProviderSupplier and
        // RunnableProvider.
        AdLoaderProvider adLoaderProvider1 = new AdLoaderProvider(componentTemp, providerSupplier, runnableProvider, component.executorFactory, 0);
        serviceProvider = RuleFactory.memoize(adLoaderProvider1);
    }
}
