/*
 * Message holding one list of Envelope items, which starts as ImmutableArrayList.EMPTY; a single
 * shared default instance is created and registered with GeneratedMessage when the class loads.
 */
package app.measurement3;

/**
 * Message holding a repeated field of {@link Envelope} items.
 */
public final class ListMessage extends GeneratedMessage implements MessageType {
    private MessageList items = ImmutableArrayList.EMPTY;
    private static final ListMessage DEFAULT_INSTANCE;

    static {
        ListMessage defaultInstance = new ListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ListMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Dispatches on the request code: 1 returns byte 1, 3 builds a RawMessageInfo naming
        // Envelope as the item type, 4 a fresh message, 5 a ListMessageBuilder, 6 the shared
        // default; any other code returns null.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = new Object[]{"", Envelope.class};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new ListMessage();
            case 5:
                return new ListMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Returns the default instance.
     */
    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return The default ListMessage instance.
     */
    public static ListMessage newEmptyInstance() {
        // Returns the same shared default instance as getDefaultInstance, not a new object.
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return items.size();
    }

    /**
     * @return The items.
     */
    public final MessageList getItems() {
        return items;
    }
}
