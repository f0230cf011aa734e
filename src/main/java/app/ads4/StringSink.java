package app.ads4;

/**
 * A listener of an ad's string events: warnings, key/value events, messages, requests, and the
 * ad being opened and closed. AdEventListenerSet implements it by forwarding each call to its
 * registered StringSinks.
 */
public interface StringSink {
    void onWarning(String msg);

    void onEvent(String key, String value);

    void onMessage(String msg);

    void onRequest(String msg);

    void onOpened();

    void onClosed();
}
