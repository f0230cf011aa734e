/*
 * Builds a new EventEncoder on every get call; none is cached or shared.
 */
package app.ads4;

public final class Encoder implements ObjectSupplier {
    @Override
    public final Object get() {
        return new EventEncoder();
    }
}
