/*
 * Lite protocol-buffer message with an int flags field and a ConfigMessage10 sub-message, built
 * around a default instance registered at class load. dynamicMethod answers the runtime's request
 * codes, and parsing and newBuilder both start from that default. getDefaultInstance and
 * getInstance return the same object.
 */
package app.ads4;

import app.ads4.GeneratedMessageLite;

public final class CacheRequestProto extends GeneratedMessageLite implements SchemaProvider {
    private static final CacheRequestProto DEFAULT_INSTANCE = new CacheRequestProto();
    private int flags;
    private ConfigMessage10 subMessage;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheRequestProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Request codes are offset by one: 1 gives the byte 1, 3 the schema info, 4 a new message,
        // 5 a builder and 6 the default instance; any other code gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new CacheRequestProto();
            case 4:
                return new CacheRequestProtoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            default:
                return null;
        }
    }

    public static void setSubMessage(CacheRequestProto proto, ConfigMessage10 subMessage) {
        proto.subMessage = subMessage;
    }

    public static CacheRequestProtoBuilder newBuilder() {
        return (CacheRequestProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CacheRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFlags(CacheRequestProto proto, int flags) {
        proto.flags = flags;
    }

    public final ConfigMessage10 getSubMessage() {
        // The setter accepts null, and an unset or null sub-message reads as
        // ConfigMessage10.defaultInstance() rather than null.
        ConfigMessage10 subMessage = this.subMessage;
        return subMessage == null ? ConfigMessage10.defaultInstance() : subMessage;
    }

    public final int getFlags() {
        return this.flags;
    }

    public static CacheRequestProto parseFrom(ByteSequence bytes, ExtensionCache registry) throws InvalidProtocolException {
        return (CacheRequestProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static CacheRequestProto getInstance() {
        return DEFAULT_INSTANCE;
    }
}
