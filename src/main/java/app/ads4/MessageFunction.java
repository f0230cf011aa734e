package app.ads4;

import org.json.JSONObject;

/**
 * OverlayController.sendMessage's step on the engine future: once the JavaScript engine is ready,
 * the named message is invoked on it and its reply future is the result.
 */
public final class MessageFunction implements FutureMapper {
    public final OverlayController controller;
    public final String name;
    public final JSONObject args;

    public MessageFunction(OverlayController controller, String name, JSONObject args) {
        this.controller = controller;
        this.name = name;
        this.args = args;
    }

    @Override
    public final ListenableFuture apply(Object engine) {
        return ((JsBridge) engine).invoke(this.name, this.args);
    }
}
