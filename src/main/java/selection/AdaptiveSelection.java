package selection;

/** Adaptive track choice; the platform player picks the variant of a stream itself. */
public final class AdaptiveSelection {
    private AdaptiveSelection() {
    }

    public static final class Factory {
    }
}
