/*
 * Message holding an AES-GCM key's version and key bytes. One default instance is made and
 * registered as the class loads, and newBuilder, parseFrom and dynamicMethod code 6 all hand it
 * out. The key bytes start as ByteSequence.EMPTY, so an unset key reads as empty rather than null.
 * Only the key bytes have a setter here.
 */
package app.ads4;

/** An AES-GCM key: its version and key bytes (Tink's AesGcmKey). */
public final class AesGcmKeyMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final AesGcmKeyMessage DEFAULT_INSTANCE;

    static {
        AesGcmKeyMessage instance = new AesGcmKeyMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AesGcmKeyMessage.class, instance);
    }

    private int version;
    private ByteSequence keyValue = ByteSequence.EMPTY;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        // Code 1 returns the byte 1, 4 a new empty message, 5 a new AesGcmKeyBuilder and 6 the
        // default instance. Code 3 always throws, and other codes return null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                throw new UnsupportedOperationException("AesGcmKeyMessage has no message info");
            case 4:
                return new AesGcmKeyMessage();
            case 5:
                return new AesGcmKeyBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AesGcmKeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AesGcmKeyMessage parseFrom(ByteSequence data, ExtensionCache extensions) throws InvalidProtocolException {
        return (AesGcmKeyMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static void setKeyValue(AesGcmKeyMessage message, ByteSequence keyValue) {
        // Stores the reference as given; passing null would make getKeyValue return null.
        message.keyValue = keyValue;
    }

    /** The key's version. */
    public final int getParams() {
        return version;
    }

    public final ByteSequence getKeyValue() {
        return keyValue;
    }
}
