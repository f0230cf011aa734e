package app.measurement3;

/**
 * The sub-message that ProtoMessage2's list holds. No code gives its fields (its callers only name
 * the class), so it declares none: what it is read from is kept as unknown fields.
 */
public final class ListItemMessage extends GeneratedMessage implements MessageType {
    private static final ListItemMessage DEFAULT_INSTANCE;

    static {
        ListItemMessage defaultInstance = new ListItemMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ListItemMessage.class, defaultInstance);
    }

    public static ListItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, ListItemMessage::new, () -> new MessageBuilder4(DEFAULT_INSTANCE));
    }
}
