/*
 * Wraps a single LongRange in an immutable bounds field.
 */
package app.model;

public final class BoundsHolder {
    public final LongRange bounds;

    public BoundsHolder(LongRange bounds) {
        this.bounds = bounds;
    }
}
