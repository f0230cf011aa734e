package app.measurement3;

/**
 * Marks a list that stores primitive values unboxed.
 */
public interface NonBoxingCollection {
}
