package app.ads4;

/**
 * The ad library's usage event logger: logs through a ClearcutClient when one is given and
 * enabled; without a client it is disabled. builder holds the event being labelled.
 */
public final class ClearcutLogger {
    public final boolean enabled;
    public MessageBuilder builder;

    public ClearcutLogger() {
        this.enabled = false;
    }

    public ClearcutLogger(ClearcutClient client) {
        this.enabled = client.enabled;
    }
}
