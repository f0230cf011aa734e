/*
 * Acts on a GMSG in one of two ways, chosen by the type given at construction. Type 0 treats
 * target as a StartupListener and the sender as an AdWebView: it hands the params to UrlDecorator,
 * then, if a "u" entry is present, builds a click URL asynchronously and delivers the result to a
 * WebViewCallback on the background executor. Any other type sets the target FlagHolder's enabled
 * field to false.
 */
package app.ads4;

import java.util.Map;

/**
 * GMSG handler; the type selects between handling a click URL and clearing a flag.
 */
public final class GmsgHandler implements EventListener {

    @Override
    public final void handle(Object gmsgSender, Map gmsgParams) {
        StartupListener startupListener;
        AdWebView adWebView;
        switch (this.type) {

            case 0:
                startupListener = (StartupListener) this.target;
                adWebView = (AdWebView) gmsgSender;
                // Signal params are handled before the URL check, so they are applied even when
                // "u" is missing.
                UrlDecorator.handleSignalParams(gmsgParams, startupListener);
                String queryUrlFromGmsg = (String) gmsgParams.get("u");
                if (queryUrlFromGmsg == null) {
                    Logger3.debug("URL missing from click GMSG.");
                } else {
                    Futures.addCallback(
                            UrlDecorator.buildClickUrl(adWebView, queryUrlFromGmsg),
                            new WebViewCallback(adWebView, 2), Executors2.BACKGROUND);
                }
                return;

            default:
                ((FlagHolder) this.target).enabled = false;
                return;

        }
    }

    public final int type;

    public final Object target;

    public GmsgHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

}
