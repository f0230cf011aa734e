/*
 * Holds a name and a delay. Each is set through a static setter that also marks a presence bit in
 * flags, and dynamicMethod answers the message runtime's numbered requests.
 */
package app.measurement3;

/** The message SettingsEditor builds: a name and a delay. PageList adds it as one of its pages. */
public final class SettingsMessage extends GeneratedMessage implements MessageType {
    private static final SettingsMessage defaultInstance;
    private int flags;
    private String name = "";
    private long delay;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        defaultInstance = settingsMessage;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setName(SettingsMessage settingsMessage, String name) {
        // A null name throws NullPointerException before anything changes, so flags never records
        // a name that was not stored.
        name.getClass();
        // Bit 1 marks the name as set and bit 2 the delay, so setting both leaves flags at 3.
        settingsMessage.flags |= 1;
        settingsMessage.name = name;
    }

    public static void setDelay(SettingsMessage settingsMessage, long delay) {
        settingsMessage.flags |= 2;
        settingsMessage.delay = delay;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The requests are numbered the same way as in the other messages, and request 5 gives a
        // SettingsEditor.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsEditor();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
