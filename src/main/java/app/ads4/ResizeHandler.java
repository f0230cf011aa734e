package app.ads4;

import java.util.Map;

/**
 * Plain stand-in for the ad web view's resize message handler (not rebuilt): one of UrlDecorator's
 * shared handlers, whose body the code does not show. It handles no message.
 */
public final class ResizeHandler implements EventListener {
    @Override
    public final void handle(Object source, Map params) {
    }
}
