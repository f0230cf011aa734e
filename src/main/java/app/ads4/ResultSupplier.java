/*
 * Supplies the content of the provider's current AdWebView listener, or null when no listener is
 * set; the field is read again on each get().
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class ResultSupplier implements ObjectSupplier {
    public final SignalProvider2 provider;

    public ResultSupplier(SignalProvider2 provider) {
        this.provider = provider;
    }

    @Nullable
    @Override
    public final Object get() {
        AdWebView webView = provider.listener;
        return webView == null ? null : webView.getContent();
    }
}
