/*
 * Builds an EventList from its default instance; the byte constructor ignores its argument and
 * delegates.
 */
package app.measurement3;

/** Builder for {@link EventList}. */
public final class EventListBuilder extends MessageBuilder4 implements MessageType {
    public EventListBuilder() {
        super(EventList.getDefaultInstance());
    }

    public EventListBuilder(byte b) {
        this();
    }
}
