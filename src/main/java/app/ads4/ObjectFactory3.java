/*
 * Supplier that returns a new AdConfig built from fixed values on each call.
 */
package app.ads4;

public final class ObjectFactory3 implements ObjectSupplier {

    @Override public final Object get() {
        return new AdConfig(17, 18, 1006);
    }
}
