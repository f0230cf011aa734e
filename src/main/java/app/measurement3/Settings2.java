/*
 * Message type with two string fields, a SettingsResolver field and a presence bit field. Its
 * single default instance is created and registered when the class loads.
 */
package app.measurement3;

public final class Settings2 extends GeneratedMessage implements MessageType
{
    private static final Settings2 DEFAULT_INSTANCE;
    private int bitField;
    private String appName = "";
    private SettingsResolver resolver;
    private String hostName = "";

    @Override
    public final Object dynamicMethod(int method)
    {
        // Codes are shifted by one as in Batch. Method 5 returns a DefaultSettings builder, and
        // method 2 or an unknown code returns null.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});

            case 3:
                return new Settings2();

            case 4:
                return new DefaultSettings();

            case 5:
                return DEFAULT_INSTANCE;
        }
        
        return null;
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Settings2();
        GeneratedMessage.registerDefaultInstance(Settings2.class, DEFAULT_INSTANCE);
    }
}
