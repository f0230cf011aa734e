/*
 * Switches the web view's active state according to which keys the event map has, ignoring their
 * values.
 */
package app.ads4;

import java.util.Map;

public final class OverlayPropertyHandler implements EventListener {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView adWebView = (AdWebView) obj;
        if (map.keySet().contains("start")) {
            adWebView.setActive(true);
        }
        // Checked after start, so a map with both keys leaves the view inactive.
        if (map.keySet().contains("stop")) {
            adWebView.setActive(false);
        }
    }
}
