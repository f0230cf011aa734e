package app.measurement3;

/**
 * The sub-message that Batch's envelopes list holds. No code gives its fields (its callers only name
 * the class), so it declares none: what it is read from is kept as unknown fields.
 */
public final class BatchEntry extends GeneratedMessage implements MessageType {
    private static final BatchEntry DEFAULT_INSTANCE;

    static {
        BatchEntry defaultInstance = new BatchEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(BatchEntry.class, defaultInstance);
    }

    public static BatchEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, BatchEntry::new, () -> new MessageBuilder4(DEFAULT_INSTANCE));
    }
}
