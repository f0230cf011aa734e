package app.ads4;

/**
 * One ad event's data: a key and a value. AdEventListenerSet posts it to each listener, which gets
 * onEvent(key, value). The gesture detectors hand an empty one (no key, no value) to the
 * dispatcher.
 */
public final class EventData implements Applicator {
    public final String key;
    public final String value;

    public EventData() {
        this(null, null);
    }

    public EventData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void accept(Object listener) {
        ((StringSink) listener).onEvent(this.key, this.value);
    }
}
