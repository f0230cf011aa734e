package app.measurement3;

/**
 * The sub-message that EventList's events list holds. No code gives its fields (its callers only name
 * the class), so it declares none: what it is read from is kept as unknown fields.
 */
public final class Event extends GeneratedMessage implements MessageType {
    private static final Event DEFAULT_INSTANCE;

    static {
        Event defaultInstance = new Event();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Event.class, defaultInstance);
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, Event::new, () -> new MessageBuilder4(DEFAULT_INSTANCE));
    }
}
