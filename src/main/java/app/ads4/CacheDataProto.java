/*
 * Lite protocol-buffer message holding a data byte sequence, an int bitField and an optional
 * HpkeParameters payload. A shared default instance is registered at class load, and parsing and
 * builder creation both start from it. dynamicMethod serves the runtime's numbered requests, and
 * the static setters write fields of a given instance directly.
 */
package app.ads4;

import app.ads4.GeneratedMessageLite;

public final class CacheDataProto extends GeneratedMessageLite implements SchemaProvider {
    private static final CacheDataProto DEFAULT_INSTANCE = new CacheDataProto();
    private int bitField;
    private ByteSequence data = ByteSequence.EMPTY;
    private HpkeParameters payload;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheDataProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Request codes are shifted down by one: 1 returns the byte 1, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default instance, and any other code yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new CacheDataProto();
            case 4:
                return new CacheDataProtoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            default:
                return null;
        }
    }

    public final ByteSequence getData() {
        return this.data;
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final HpkeParameters getPayload() {
        // An unset payload reads as HpkeParameters.defaultInstance(), so callers use hasPayload to
        // tell an unset payload from a default one.
        HpkeParameters payload = this.payload;
        return payload == null ? HpkeParameters.defaultInstance() : payload;
    }

    public final boolean hasPayload() {
        return this.payload != null;
    }

    public static CacheDataProto parseFrom(ByteSequence bytes, ExtensionCache registry) throws InvalidProtocolException {
        return (CacheDataProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static CacheDataProtoBuilder newBuilder() {
        return (CacheDataProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setData(CacheDataProto proto, ProtoField data) {
        proto.data = data;
    }

    public static CacheDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CacheDataProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static void setBitField(CacheDataProto proto) {
        proto.bitField = 0;
    }

    public static void setPayload(CacheDataProto proto, HpkeParameters payload) {
        // getClass() throws a NullPointerException on null, so this setter rejects a null payload.
        payload.getClass();
        proto.payload = payload;
    }
}
