/*
 * Immutable wrapper around a single int set at construction.
 */
package app.ads4;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
