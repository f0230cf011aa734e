package app.ads4;

/**
 * The ad client's configuration that AdManagerFactory is built with and hands to each ad web view
 * it creates (WebViewFactory/WebViewDelegate keep it); no member of it is read.
 */
public final class ClientConfig {
}
