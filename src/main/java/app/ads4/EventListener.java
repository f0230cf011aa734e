package app.ads4;

import java.util.Map;

/** Handles one message from an ad's web view: its sender and the message's parameters. */
public interface EventListener {
    void handle(Object source, Map params);
}
