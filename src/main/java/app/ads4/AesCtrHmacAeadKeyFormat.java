/*
 * Message holding the two halves of an AES-CTR-HMAC AEAD key format: the AES-CTR part and the HMAC
 * part. A single default instance is made and registered when the class loads, and parseFrom and
 * newBuilder both start from it. Fields are written through the static setters. The getters return
 * the sub-message's default instance for an unset field, so callers such as the key factory never
 * get null from them.
 */
package app.ads4;

/** The format of an AES-CTR-HMAC AEAD key: the AES-CTR key format and the HMAC key format. */
public final class AesCtrHmacAeadKeyFormat extends GeneratedMessageLite implements SchemaProvider {
    /**
     * The shared empty message; parseFrom, newBuilder and dynamicMethod code 6 all hand this out.
     */
    private static final AesCtrHmacAeadKeyFormat DEFAULT_INSTANCE;

    static {
        AesCtrHmacAeadKeyFormat instance = new AesCtrHmacAeadKeyFormat();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AesCtrHmacAeadKeyFormat.class, instance);
    }

    private CacheRequestProto aesCtrKey;
    private ConfigMessage6 hmacKey;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        // Dispatches on an operation code: 1 returns the byte 1, 4 a new empty message, 5 a new
        // builder and 6 the default instance. Code 3 always throws, and any other code returns
        // null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                throw new UnsupportedOperationException("AesCtrHmacAeadKeyFormat has no message info");
            case 4:
                return new AesCtrHmacAeadKeyFormat();
            case 5:
                return new AesCtrHmacAeadKeyFormatBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AesCtrHmacAeadKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AesCtrHmacAeadKeyFormat parseFrom(ByteSequence data, ExtensionCache extensions)
            throws InvalidProtocolException {
        return (AesCtrHmacAeadKeyFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static void setAesCtrKey(AesCtrHmacAeadKeyFormat message, CacheRequestProto value) {
        // Stores the reference as given, with no null check; a null later reads back as the
        // default instance.
        message.aesCtrKey = value;
    }

    public static void setHmacKey(AesCtrHmacAeadKeyFormat message, ConfigMessage6 value) {
        message.hmacKey = value;
    }

    public final CacheRequestProto getAesCtrKey() {
        // An unset field reads as CacheRequestProto's default, so validateKey checks default sizes
        // instead of failing on null.
        return aesCtrKey == null ? CacheRequestProto.getDefaultInstance() : aesCtrKey;
    }

    public final ConfigMessage6 getHmacKey() {
        return hmacKey == null ? ConfigMessage6.getDefaultInstance() : hmacKey;
    }
}
