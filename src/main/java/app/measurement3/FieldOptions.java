/*
 * Protocol message with a name, a count, two booleans and a presence bit field; its default
 * instance is built and registered at class load. setName is the only writer here: it rejects a
 * null string, then sets bit 1 and stores the name. The readers return fields or test bits 2, 4
 * and 8, and dynamicMethod answers the runtime's requests with the layout, a new instance, a
 * MessageBuilder(0) builder or the default instance.
 */
package app.measurement3;

public final class FieldOptions extends GeneratedMessage implements MessageType {
    private String name = "";
    private int count;
    private boolean flag1;
    private boolean flag2;
    /**
     * Bit 1 marks name as set (see setName); bits 2, 4 and 8 back the has… readers.
     */
    private int bitField0;
    private static final FieldOptions DEFAULT_INSTANCE;


    static {
        FieldOptions fieldOptions = new FieldOptions();
        DEFAULT_INSTANCE = fieldOptions;
        GeneratedMessage.registerDefaultInstance(FieldOptions.class, fieldOptions);
    }

    public static FieldOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(FieldOptions fieldOptions, String str) {
        // Throws NullPointerException for a null str before any state changes, so the presence bit
        // and the name stay in step.
        str.getClass();
        fieldOptions.bitField0 |= 1;
        fieldOptions.name = str;
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isLocked() {
        return this.flag1;
    }

    public final boolean isEnabled() {
        return this.flag2;
    }

    public final boolean hasFirstField() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasThirdField() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasFourthField() {
        return (this.bitField0 & 8) != 0;
    }

    // 1: initialization flag, 3: message layout, 4: new message, 5: new builder, 6: default instance
    @Override
    public final Object dynamicMethod(int i) {
        if (i == 1) {
            return (byte) 1;
        }

            if (i == 3) {
                Object[] pairs = {"", "", "", "", ""};
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        pairs);
            }

            if (i == 4) {
                return new FieldOptions();
            }

            if (i == 5) {
                return new MessageBuilder(0);
            }

            if (i == 6) {
                return DEFAULT_INSTANCE;
            }

            // Unlisted codes, such as 2, return null.
            return null;
    }
}
