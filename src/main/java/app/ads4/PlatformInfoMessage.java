/*
 * A deprecated protocol buffer lite message holding platform, version and locale strings plus a
 * verified flag, exposed through plain getters. The constructor starts the three strings empty, so
 * the getters return non-null values on a fresh instance. dynamicMethod dispatches on its argument
 * less one and builds a PlatformInfoBuilder with no argument.
 */
package app.ads4;

@Deprecated
public final class PlatformInfoMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final PlatformInfoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String platform;
    private String version;
    private String locale;
    private boolean verified;

    public PlatformInfoMessage() {
        platform = "";
        version = "";
        locale = "";
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        Object result = null;
        // Arguments other than 1, 3, 4, 5 and 6 fall through and return null.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;

            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                PlatformInfoMessage defaultInstance2 = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance2,
                        "",

                        objects);

            case 3:
                result = new PlatformInfoMessage();
                break;

            case 4:
                result = new PlatformInfoBuilder();
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;
        }

        return result;
    }

    public static PlatformInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLocale() {
        return locale;
    }

    public final String getPlatform() {
        return platform;
    }

    public final String getVersion() {
        return version;
    }

    public final boolean isVerified() {
        return verified;
    }

    static {
        // Built and registered once at class load; getDefaultInstance and dynamicMethod's default
        // case return this same object.
        PlatformInfoMessage instance = new PlatformInfoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlatformInfoMessage.class, instance);
    }
}
