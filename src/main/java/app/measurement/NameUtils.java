package app.measurement;

/** Names of measurement user properties. */
public final class NameUtils {
    private NameUtils() {
    }

    /** Internal properties are the ones the SDK sets itself: their names start with "_". */
    public static boolean isInternal(String name) {
        return name != null && name.startsWith("_");
    }
}
