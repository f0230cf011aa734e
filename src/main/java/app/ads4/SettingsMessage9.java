/*
 * Defines a protobuf-lite message with a shared default instance registered when the class loads.
 * The message has two long fields, an int, a boolean, a repeated list and a presence bit field.
 * dynamicMethod answers the runtime's requests by number: initialisation state, schema info, a new
 * instance, a MessageFactory2 or the default instance.
 */
package app.ads4;

public final class SettingsMessage9 extends GeneratedMessageLite implements SchemaProvider {
    /**
     * Created and registered in the static block, so it exists before any caller asks for it.
     */
    private static final SettingsMessage9 DEFAULT_INSTANCE;
    private int bitField0_;
    private long longField_;
    private int intField_;
    private boolean flag_;
    private long secondLongField_;
    private ProtoList entries_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage9.class, DEFAULT_INSTANCE = new SettingsMessage9());
    }

        public SettingsMessage9() {
            // Starts with the shared empty list rather than allocating one per message.
            this.entries_ = ProtoArrayList.EMPTY;
        }

        @Override
        public final Object dynamicMethod(final int n, final GeneratedMessageLite generatedMessageLite) {
            // Shifts n down by one: n=1 returns byte 1, n=3 schema info, n=4 a new message, n=5 a
            // MessageFactory2, n=6 the default instance.
            final int n2 = n - 1;
            if (n2 == 0) {
                return (byte) 1;
            }
            if (n2 == 2) {
                final Object[] value = new Object[6];
                final Object[] array = value;
                array[0] = "";
                array[1] = "";
                array[2] = "";
                array[3] = "";
                array[4] = "";
                array[5] = "";
                // The schema info pairs the default instance with a six-slot object array.
                return new ProtoMessageInfo(SettingsMessage9.DEFAULT_INSTANCE, "", value);
            }
            if (n2 == 3) {
                return new SettingsMessage9();
            }
            if (n2 == 4) {
                return new MessageFactory2();
            }
            // Any other value returns null; for example n=2 gives n2=1 and falls through here.
            if (n2 != 5) {
                return null;
            }
            return SettingsMessage9.DEFAULT_INSTANCE;
        }

        public static SettingsMessage9 getDefaultInstance() {
            return SettingsMessage9.DEFAULT_INSTANCE;
        }

}
