/*
 * OperationException subclass with no state and only a no-argument constructor.
 */
package app.ads4;

public final class FallbackStub extends OperationException {

    public FallbackStub() {
    }
}
