/*
 * Protobuf-lite message with no declared fields. A single default instance is created and
 * registered when the class loads, and dynamicMethod answers the runtime's requests for this type.
 */
package app.ads4;

public final class ProtoMessage6 extends GeneratedMessageLite implements SchemaProvider {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int memoizedHashCode;
    private ProtoMessageB extensions;
    private int recursionLimit = 1000;

    // Runtime operations of the generated message, selected by index.
    @Override
    public final Object dynamicMethod(int i10, GeneratedMessageLite generatedMessageLite) {
        // The index is shifted down by one. Index 1 returns the marker byte 1, 3 builds the
        // message info from the default instance, 4 makes a new instance, 5 a factory and 6
        // returns the default instance. Index 2 and any other value return null.
        int i11 = i10 - 1;
        if (i11 == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i11 == 2) {
            Object[] objArr = {"", "", BooleanFlagProvider.INSTANCE, ""};
            ProtoMessage6 protoMessage6 = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(protoMessage6, "", objArr);
        } else if (i11 == 3) {
            return new ProtoMessage6();
        } else {
            if (i11 == 4) {
                return new ProtoMessageFactory();
            }
            if (i11 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static ProtoMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessage6 protoMessage6 = new ProtoMessage6();
        DEFAULT_INSTANCE = protoMessage6;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage6.class, protoMessage6);
    }
}
