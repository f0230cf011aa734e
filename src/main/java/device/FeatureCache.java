package device;

/** Device features checked once a process: null until the first check. */
public final class FeatureCache {
    public static Boolean automotive;

    private FeatureCache() {
    }
}
