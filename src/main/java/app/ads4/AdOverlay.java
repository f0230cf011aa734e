package app.ads4;

/** The overlay an ad web view is shown in (AdWebView.getAdOverlay()); no caller uses a member of it. */
public interface AdOverlay {
}
