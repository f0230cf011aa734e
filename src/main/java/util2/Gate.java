package util2;

/**
 * Simple condition flag.
 */
public interface Gate {

    /**
     * Return whether enabled.
     *
     * @return true if so
     */
    boolean isEnabled();

}
