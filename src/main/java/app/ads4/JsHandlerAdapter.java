package app.ads4;

import java.util.Map;

/**
 * The listener WebViewBridge.addJsHandler registers on its web view for one JS handler name: each
 * message is handed on to the wrapped handler with its source. The bridge builds it with kind 2,
 * the only kind the code builds.
 */
public final class JsHandlerAdapter implements EventListener {
    public final EventListener handler;
    public final int kind;

    public JsHandlerAdapter(EventListener handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void handle(Object source, Map params) {
        handler.handle(source, params);
    }
}
