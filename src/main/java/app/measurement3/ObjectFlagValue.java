package app.measurement3;

/** The three flag queries that ObjectFlagSupplier's value answers. */
public interface ObjectFlagValue {
    boolean create();

    boolean setting();

    boolean getValue();
}
