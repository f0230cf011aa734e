package app.ads4;

import java.util.Map;

/**
 * GMSG handler that logs the received message.
 */
public final class LogMessageHandler implements EventListener {

    @Override
    public final void handle(Object recipient, Map message) {
        // A missing "string" entry is logged as the text null.
        Logger3.debug("Received log message: ".concat(String.valueOf((String) message.get("string"))));
    }

}
