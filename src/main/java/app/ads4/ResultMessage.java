package app.ads4;

/**
 * A sub-message of ResponseMessage (getResult()): the key template of LengthPrefixedAead's data
 * keys, read for its key type URL and key format. No code writes a field of it, and no schema gives
 * their numbers: the message runtime parses and writes it as a whole, as unknown fields.
 */
public final class ResultMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final ResultMessage DEFAULT_INSTANCE;
    private String typeUrl = "";
    private ByteSequence value = ByteSequence.EMPTY;

    static {
        ResultMessage message = new ResultMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ResultMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite liteMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResultMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getTypeUrl() {
        return typeUrl;
    }

    public final ByteSequence getValue() {
        return value;
    }

    public static ResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
