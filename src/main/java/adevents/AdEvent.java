package adevents;

/** A named ad event. */
public final class AdEvent {
    public final String name;

    public AdEvent(String name) {
        this.name = name;
    }
}
