/*
 * Supplier whose type field picks what get builds. Type 0 gives an AdInfoMapper from context,
 * config and request params. Type 1 gives a NativeAdBridge from an adapter class name, a tree and
 * asset metadata. Any other type gives an immutable set of an AdInfo2 and the background
 * scheduler. Each branch casts provider, fallback and source to the types it needs, so constructor
 * arguments must match the chosen type.
 */
package app.ads4;

import android.content.Context;

import java.util.Set;

public final class ServiceFactory7 implements ObjectSupplier {
    public final int type;
    public final Object source;
    public final Provider2 provider;
    public final Provider2 fallback;

    /**
     * Fixes type at 2, so get always takes the set-building branch.
     */
    public ServiceFactory7(ImmutableSets set, Provider2 provider) {
        type = 2;
        this.source = set;
        this.provider = provider;
        fallback = SharedSchedulerSupplier.BACKGROUND;
    }

    public ServiceFactory7(Provider2 provider, ObjectSupplier fallback, Provider2 source, int type) {
        this.type = type;
        this.provider = provider;
        this.fallback = fallback;
        this.source = source;
    }

    @Override
    public final Object get() {
        int type = this.type;

        if (type == 0) {
            Context context = (Context) provider.get();
            AdConfig2 config2 = ((SignalProvider) fallback).getConfig();
            AdRequestParams requestParams = ((SupplierWrapper) ((Provider2) source)).getRequest();
            return new AdInfoMapper(context, config2, requestParams);
        } else if (type == 1) {
            String string = ((FieldSupplier) provider).source.adapterClassName;
            SuperTree superTree = (SuperTree) fallback.get();
            NativeAdAssets nativeAdAssets = ((MetadataSupplier) ((Provider2) source)).getMetadata();
            return new NativeAdBridge(string, superTree, nativeAdAssets);
        } else {
            AdInfo2 adInfo2 = (AdInfo2) provider.get();
            Scheduler scheduler = Executors2.BACKGROUND;
            // The scheduler and the resulting set are both checked for null before the set is
            // returned.
            Preconditions2.checkNotNull(scheduler);
            Set set = ImmutableSets.of(adInfo2, scheduler);
            Preconditions2.checkNotNull(set);
            return set;
        }
    }
}
