/*
 * Builds a new NativeAdService on every get call. It takes the context from the context holder,
 * the web view from the ThrowSource's holder.listener, the session from the SessionProvider, the
 * config from the SignalProvider and a HeaderSource from the identity supplier.
 */
package app.ads4;

import android.content.Context;

public final class ServiceFactory17 implements ObjectSupplier {
    /**
     * Each provider is stored under the general Supplier2 type, and get casts each one back to a
     * concrete type.
     */
    public final Supplier2 contextProvider;
    public final Supplier2 webViewProvider;
    public final Supplier2 settingsProvider;
    public final Supplier2 signalProvider;
    public final Supplier2 identityProvider;

    public ServiceFactory17(ContextHolder2 contextProvider,
                            Supplier2 webViewProvider,
                            Supplier2 settingsProvider,
                            SignalProvider signalProvider,
                            ObjectSupplier identityProvider) {
        this.contextProvider = contextProvider;
        this.webViewProvider = webViewProvider;
        this.settingsProvider = settingsProvider;
        this.signalProvider = signalProvider;
        this.identityProvider = identityProvider;
    }

    @Override
    public final Object get() {
        // contextProvider is cast back to ContextHolder2, the type the constructor required.
        Context context = ((ContextHolder2) this.contextProvider).getContext();
        // webViewProvider and settingsProvider are typed Supplier2, but they must be a
        // ThrowSource and a SessionProvider. Otherwise these casts throw ClassCastException.
        AdWebView webView = ((ThrowSource) this.webViewProvider).holder.listener;
        AdRequestInfo requestInfo = ((SessionProvider) this.settingsProvider).getSession();
        // signalProvider is cast back to SignalProvider, matching its constructor type.
        AdConfig2 config = ((SignalProvider) this.signalProvider).get();
        // Whatever identityProvider returns must be a HeaderSource, or this cast throws
        // ClassCastException.
        HeaderSource identityDispatcher = (HeaderSource) identityProvider.get();
        return new NativeAdService(context, webView, requestInfo, config, identityDispatcher);
    }
}
