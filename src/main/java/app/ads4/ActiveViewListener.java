/*
 * Event listener that, when fired, enrolls the web view it was built with into the host's
 * active-view tracker and connects that view to the update and untrack handlers held by the
 * tracker's config.
 */
package app.ads4;

import java.util.Map;

public final class ActiveViewListener implements EventListener {
    public final ActiveViewListeners host;
    public final AdWebView view;

    public ActiveViewListener(ActiveViewListeners activeViewHost, AdWebView webViewAd) {
        this.host = activeViewHost;
        this.view = webViewAd;
    }

    @Override // app.ads4.EventListener
    public final void handle(Object obj, Map map) {
        ActiveViewListeners activeViewHost = this.host;
        AdWebView webViewAd = this.view;
        AdWebView webViewAd2 = (AdWebView) obj;
        ActiveViewTracker activeViewTracker = activeViewHost.tracker;
        // The observer add and both handler registrations run under the tracker's lock, so they
        // happen as one step with respect to any other code that locks the tracker.
        synchronized (activeViewTracker) {
            activeViewTracker.observers.add(webViewAd);
            ActiveViewListeners activeViewListeners = activeViewTracker.config;
            webViewAd.addEventListener("/updateActiveView", activeViewListeners.updateHandler);
            webViewAd.addEventListener("/untrackActiveViewUnit", activeViewListeners.untrackHandler);
        }
    }
}
