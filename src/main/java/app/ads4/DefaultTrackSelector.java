package app.ads4;

/**
 * The track selector's support test, as SortKey and StepPlanner call it. A renderer's format
 * support counts in its low two bits (StepPlanner masks it with 3): 3 is a full match, 2 a format
 * the renderer handles beyond its capabilities, lower values unsupported.
 */
public final class DefaultTrackSelector {
    private DefaultTrackSelector() {
    }

    /** Whether the support is a full match, or, when allowed, one that exceeds the capabilities. */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 3;
        return support == 3 || (allowExceedsCapabilities && support == 2);
    }
}
