/*
 * Builds one of three listener and executor pairings, chosen by selector. Selector 0 gives a
 * one-element set pairing an AppConfig with the background executor. Selector 1 gives a single
 * such pair for an AppEventManager. Any other value pairs a wrapped listener from an AdWebView
 * source with an executor from the supplier.
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CallbackProvider implements ObjectSupplier {
    public final int selector;
    public final Object source;
    /**
     * Supplies the object to be paired for selectors 0 and 1, but the executor for any other
     * selector.
     */
    public final Provider2 executorSupplier;

    public CallbackProvider(final Object source, final Provider2 executorSupplier, final int selector) {
        this.selector = selector;
        this.source = source;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                {
                    AppConfig appConfig = (AppConfig) this.executorSupplier.get();
                    Set set = Collections.singleton(new AdPair(appConfig, Executors2.BACKGROUND));
                    Preconditions2.checkNotNull(set);
                    return set;
                }
            case 1:
                {
                    AppEventManager eventManager = (AppEventManager) this.executorSupplier.get();
                    return new AdPair(eventManager, Executors2.BACKGROUND);
                }
            default:
                {
                    // Only this branch reads source, so for any selector other than 0 or 1 it must
                    // be an AdWebView or the cast fails.
                    AdWebView webView = (AdWebView) this.source;
                    Executor executor = (Executor) this.executorSupplier.get();
                    WebViewListener listener = webView.listener;
                    return new AdPair(new ListenerWrapper(listener), executor);
                }
        }
    }

}
