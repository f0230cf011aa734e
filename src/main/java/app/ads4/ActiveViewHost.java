package app.ads4;

/**
 * The active-view host of one ad, as the listeners built around it use it: the app event
 * listener AppEventForwarder hands each event to, the click handler every click of the ad's views
 * goes to (ViewClickListener), and the loader OverlayDelegate starts when the overlay asks for it.
 * (The host's other members that callers read, tracker and eventListener, are not here yet: their
 * types are not written. The static create/startTracking(webView, width, height) that some loaders
 * call is another class under this name.)
 */
public final class ActiveViewHost {
    /** What the host does when one of the ad's views is clicked. */
    public interface ClickHandler {
        void handleClick();
    }

    public final AppEventListener2 listener;
    public final ClickHandler clickHandler;
    public final Loader loader;

    public ActiveViewHost(AppEventListener2 listener, ClickHandler clickHandler, Loader loader) {
        this.listener = listener;
        this.clickHandler = clickHandler;
        this.loader = loader;
    }
}
