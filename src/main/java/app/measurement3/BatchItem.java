package app.measurement3;

/**
 * The sub-message that Batch's items list holds. No code gives its fields (its callers only name
 * the class), so it declares none: what it is read from is kept as unknown fields.
 */
public final class BatchItem extends GeneratedMessage implements MessageType {
    private static final BatchItem DEFAULT_INSTANCE;

    static {
        BatchItem defaultInstance = new BatchItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(BatchItem.class, defaultInstance);
    }

    public static BatchItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, BatchItem::new, () -> new MessageBuilder4(DEFAULT_INSTANCE));
    }
}
