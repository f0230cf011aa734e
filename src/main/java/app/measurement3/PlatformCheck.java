package app.measurement3;

/**
 * Whether the code runs on Android (1) or another Java runtime (0), found once when the class is
 * loaded; ByteString2 reads it so that the check is made with it.
 */
public final class PlatformCheck {
    public static final int state = isAndroid() ? 1 : 0;

    private PlatformCheck() {}

    private static boolean isAndroid() {
        try {
            Class.forName("android.os.Build");
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
