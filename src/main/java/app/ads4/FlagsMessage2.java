/*
 * A protocol buffer lite message with two boolean fields and a retry count, whose presence is
 * tracked in one bit field. A single default instance is created and registered in the static
 * block, and both newBuilder and dynamicMethod work through it.
 */
package app.ads4;

public final class FlagsMessage2 extends GeneratedMessageLite implements SchemaProvider {
    private static final FlagsMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private boolean verified;
    private int retries;

    public FlagsMessage2() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        Object result = null;
        // The argument less one picks the action: 0 returns the byte 1, 2 the schema info built
        // over the default instance, 3 a fresh message, 4 a builder, 5 the default instance; any
        // other value returns null.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;

            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                FlagsMessage2 defaultInstance2 = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance2,
                        "",

                        objects);

            case 3:
                result = new FlagsMessage2();
                break;

            case 4:
                result = new FlagsBuilder(0);
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;
        }

        return result;
    }

    public static FlagsBuilder newBuilder() {
        return (FlagsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(FlagsMessage2 message, boolean value) {
        // Presence bits are 1 for enabled, 2 for verified and 4 for retries; the setters here only
        // set bits, never clear them.
        message.bitField0 |= 1;
        message.enabled = value;
    }

    public static void setVerified(FlagsMessage2 message, boolean value) {
        message.bitField0 |= 2;
        message.verified = value;
    }

    public static void setRetries(FlagsMessage2 message, int value) {
        message.bitField0 |= 4;
        message.retries = value;
    }

    static {
        FlagsMessage2 instance = new FlagsMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage2.class, instance);
    }
}
