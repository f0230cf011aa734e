/*
 * Sets a web view's custom-close flag from an event map: only the string "1" enables it.
 */
package app.ads4;

import java.util.Map;

public final class CustomCloseHandler implements EventListener {
    @Override
    public final void handle(Object target, Map map) {
        final AdWebView webView = (AdWebView)target;
        // A missing key or any other value turns the flag off.
        boolean b = "1".equals(map.get("custom_close"));
        webView.setCustomClose(b);
    }
}
