/*
 * A lite protobuf message with two ByteSequence fields, name and value, both initially
 * ByteSequence.EMPTY. Their setters mark bits 1 and 2 of bitField. dynamicMethod answers the
 * runtime's generic requests by number, returning the memoized flag, message info, a new instance,
 * a builder or the default instance. The static block registers DEFAULT_INSTANCE with
 * GeneratedMessageLite under this class.
 */
package app.ads4;

public final class ProtoMessage2 extends GeneratedMessageLite implements SchemaProvider {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField;
    /**
     * The value starts at 2. Only the default branch of dynamicMethod changes it, to 0 when arg is
     * null and to 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private ByteSequence nameField;
    private ByteSequence valueField;

    public ProtoMessage2() {
        ByteSequence byteSequence = ByteSequence.EMPTY;
        this.nameField = byteSequence;
        this.valueField = byteSequence;
    }

    /**
     * Returns a builder created from the default instance, not the instance itself;
     * getDefaultInstance returns the instance.
     */
    public static DefaultRegistry defaultInstance() {
        return (DefaultRegistry) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the generic message operation selected by the given number
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        // Cases are offset by one: method 1 reaches case 0 and method 6 reaches case 5. Method 2,
        // numbers above 6 and numbers below 1 all fall to default.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new DefaultRegistry(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ProtoMessage2 protoMessage2, ProtoField byteSequence) {
        // Each setter sets its presence bit before storing the value, and the value is stored
        // without a null check.
        protoMessage2.bitField |= 1;
        protoMessage2.nameField = byteSequence;
    }

    public static void setValue(ProtoMessage2 protoMessage2, ProtoField byteSequence) {
        protoMessage2.bitField |= 2;
        protoMessage2.valueField = byteSequence;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
