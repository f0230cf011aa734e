/*
 * Lite protocol message holding a numbered state, a name and a byte-sequence type. The state is
 * stored zero-based and exposed one-based: setStateValue subtracts one and getStateNumber adds it
 * back, with 6 marking an unknown value. Static setters write fields directly. The default
 * instance is registered at class load and backs newBuilder.
 */
package app.ads4;

public final class StateMessage2 extends GeneratedMessageLite implements SchemaProvider {
    private static final StateMessage2 DEFAULT_INSTANCE;
    /**
     * Zero-based stored state. The default 0 is reported as 1.
     */
    private int stateValue = 0;
    private String name = "";
    private ByteSequence type = ByteSequence.EMPTY;

    static {
        StateMessage2 stateMessage2 = new StateMessage2();
        DEFAULT_INSTANCE = stateMessage2;
        GeneratedMessageLite.registerDefaultInstance(StateMessage2.class, stateMessage2);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultAdSettings(0);
                }
                return new StateMessage2();
            }
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public static StateMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultAdSettings newBuilder() {
        return (DefaultAdSettings) DEFAULT_INSTANCE.createBuilder();
    }

    public static StateMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stores the string as given, with no null check, unlike the EventMessage setters.
     */
    public static void setName(StateMessage2 stateMessage2, String str) {
        stateMessage2.name = str;
    }

    public static void setStateValue(StateMessage2 stateMessage2, int i) {
        // 6 is the unknown value and has no number to store. Any other input is stored minus one:
        // 3 stores 2, which getStateNumber reads back as 3.
        if (i == 6) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        stateMessage2.stateValue = i - 1;
    }

    public static void setType(StateMessage2 stateMessage2, ByteSequence byteSequence) {
        stateMessage2.type = byteSequence;
    }

    public final String getName() {
        return this.name;
    }

    // Stored values 0..4 map to 1..5; anything else is the unknown value 6.
    public final int getStateNumber() {
        int i = this.stateValue;
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i != 3) {
            return i != 4 ? 6 : 5;
        }
        return 4;
    }

    public final ByteSequence getType() {
        return this.type;
    }
}
