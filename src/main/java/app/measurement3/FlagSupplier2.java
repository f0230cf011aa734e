package app.measurement3;

/**
 * Supplies a flag to be used
 */
public interface FlagSupplier2 {
    /**
     * Returns whether the supplied flag is on.
     */
    boolean isEnabled();
}
