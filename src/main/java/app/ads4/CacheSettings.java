/*
 * Lite protocol-buffer message with a mode, an options message and a settings message, each marked
 * present by its own bit in bitField. The static setters write a field and set its matching bit.
 * dynamicMethod serves the runtime's request codes, and its schema info includes ZeroOneVerifier.
 */
package app.ads4;

import app.ads4.GeneratedMessageLite;

public final class CacheSettings extends GeneratedMessageLite implements SchemaProvider {
    private static final CacheSettings DEFAULT_INSTANCE = new CacheSettings();
    private int bitField;
    private int mode;
    private FlagsMessage2 options;
    private FlagsMessage settings;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new CacheSettings();
            case 4:
                return new CacheSettingsBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ZeroOneVerifier.INSTANCE, "", ""});
            default:
                return null;
        }
    }

    public static CacheSettingsBuilder newBuilder() {
        return (CacheSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CacheSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Rejects null through getClass() and sets presence bit 2.
     */
    public static void setSettings(CacheSettings cacheSettings, FlagsMessage settings) {
        settings.getClass();
        cacheSettings.settings = settings;
        cacheSettings.bitField |= 2;
    }

    /**
     * This setter does no null check, so presence bit 4 is set even for a null options message.
     */
    public static void setOptions(CacheSettings cacheSettings, FlagsMessage2 options) {
        cacheSettings.options = options;
        cacheSettings.bitField |= 4;
    }

    public static void setMode(CacheSettings cacheSettings) {
        // Mode is always set to 1, together with presence bit 1.
        cacheSettings.mode = 1;
        cacheSettings.bitField |= 1;
    }
}
