package app.ads4;

/**
 * One pending answer of the active-view script's handleUpdate call: the future ActiveViewUpdater
 * hands back. The handler of the script's answer is not shown (UrlDecorator's ActiveViewHandler is
 * a plain stand-in), so nothing completes it yet.
 */
public final class ViewUpdateCallback {
    public final AdSessionBase future;

    public ViewUpdateCallback(AdSessionBase future) {
        this.future = future;
    }
}
