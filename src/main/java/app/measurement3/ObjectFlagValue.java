package app.measurement3;

/** The flag queries that ObjectFlagSupplier's value answers. */
public interface ObjectFlagValue {
    boolean create();

    boolean setting();

    boolean getValue();

    long getFlagValue();
}
