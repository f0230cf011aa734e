package app.measurement3;

/**
 * The sub-message that Envelope's payloads list holds. No code gives its fields (its callers only name
 * the class), so it declares none: what it is read from is kept as unknown fields.
 */
public final class EnvelopePayload extends GeneratedMessage implements MessageType {
    private static final EnvelopePayload DEFAULT_INSTANCE;

    static {
        EnvelopePayload defaultInstance = new EnvelopePayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(EnvelopePayload.class, defaultInstance);
    }

    public static EnvelopePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, EnvelopePayload::new, () -> new MessageBuilder4(DEFAULT_INSTANCE));
    }
}
