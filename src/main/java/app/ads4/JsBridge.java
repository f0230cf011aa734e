package app.ads4;

import java.util.Map;

import org.json.JSONObject;

/**
 * The JavaScript engine an OverlayController's engineFuture yields: TaskAdapter (kind 2) sends it
 * "sendMessageToNativeJs" with the message map once the engine is ready.
 */
public interface JsBridge {
    void sendJsMessage(String name, Map params);

    /** Invokes the named message with its arguments; the future gives the engine's reply (MessageFunction). */
    ListenableFuture invoke(String name, JSONObject args);
}
