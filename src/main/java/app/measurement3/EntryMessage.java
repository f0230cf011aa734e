package app.measurement3;

/**
 * The sub-message that ConfigMessage2 (and RecordMessage's setEntry) holds. No code gives its fields (its callers only name
 * the class), so it declares none: what it is read from is kept as unknown fields.
 */
public final class EntryMessage extends GeneratedMessage implements MessageType {
    private static final EntryMessage DEFAULT_INSTANCE;

    static {
        EntryMessage defaultInstance = new EntryMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(EntryMessage.class, defaultInstance);
    }

    public static EntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, EntryMessage::new, EntryBuilder::new);
    }
}
