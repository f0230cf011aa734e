/*
 * Handles a click message from an ad web view. It first passes the message's signal parameters to
 * the click handler. It then builds the click URL from the "u" entry asynchronously and hands the
 * result to a ClickUrlCallback on the background executor.
 */
package app.ads4;

import java.util.Map;

public final class ClickGmsgHandler implements EventListener {
  public final ClickSignalHandler clickHandler;
  public final AsyncFetcher listener;
  public final ClickTracker tracker;

  public ClickGmsgHandler(
      ClickSignalHandler clickHandler,
      AsyncFetcher listener,
      ClickTracker tracker) {
    this.clickHandler = clickHandler;
    this.listener = listener;
    this.tracker = tracker;
  }

  @Override
  public final void handle(Object model, Map gmsg) {
    AdWebView webView = (AdWebView) model;
    UrlDecorator.handleSignalParams(gmsg, clickHandler);
    String url = (String) gmsg.get("u");
    // Without a URL, the message is dropped with a warning and nothing is tracked.
    if (url == null) {
      Logger3.warn("URL missing from click GMSG.");
      return;
    }
    Futures.addCallback(
        UrlDecorator.buildClickUrl(webView, url),
        new ClickUrlCallback(webView, listener, tracker),
        Executors2.BACKGROUND);
  }
}
