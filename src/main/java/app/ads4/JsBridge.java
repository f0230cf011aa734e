package app.ads4;

import java.util.Map;

/**
 * The JavaScript engine an OverlayController's engineFuture yields: TaskAdapter (kind 2) sends it
 * "sendMessageToNativeJs" with the message map once the engine is ready.
 */
public interface JsBridge {
    void sendJsMessage(String name, Map params);
}
