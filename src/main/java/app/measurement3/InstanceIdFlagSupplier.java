package app.measurement3;

/** A flag read on demand, with a hook to drop what it keeps. */
public interface InstanceIdFlagSupplier {
    boolean isEnabled();

    void reset();
}
