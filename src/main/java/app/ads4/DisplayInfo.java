package app.ads4;

/** The display an ad web view is shown on (AdWebView.getDisplayInfo()); no caller uses a member of it. */
public interface DisplayInfo {
}
