/*
 * Builds an AdBundle from four suppliers, one each for the regex filter, state registry, overlay
 * info and result callback. Nothing is cached, so every get() call asks each supplier again and
 * builds a new bundle. Whether the parts are shared between bundles depends on what each supplier
 * returns.
 */
package app.ads4;

public final class AdBundleProvider implements ObjectSupplier {
	public final Supplier2 filterProvider;
	public final Supplier2 registryProvider;
	public final Supplier2 overlayInfoProvider;
	public final Supplier2 callbackProvider;

	public AdBundleProvider(Supplier2 filterProvider, Supplier2 registryProvider, Supplier2 overlayInfoProvider, Supplier2 callbackProvider) {
		this.filterProvider = filterProvider;
		this.registryProvider = registryProvider;
		this.overlayInfoProvider = overlayInfoProvider;
		this.callbackProvider = callbackProvider;
	}

	@Override
	public final AdBundle get() {
		// The suppliers are called in constructor order, and the casts throw if a supplier hands
		// back the wrong type.
		RegexFilter lambdaRespect = (RegexFilter)this.filterProvider.get();
		StateRegistry stateRegistry = (StateRegistry)this.registryProvider.get();
		AdOverlayInfo adOverlayInfo = (AdOverlayInfo)this.overlayInfoProvider.get();
		ResultCallback2 resultCallback2 = (ResultCallback2)this.callbackProvider.get();

		return new AdBundle(lambdaRespect, stateRegistry, adOverlayInfo, resultCallback2);
	}
}
