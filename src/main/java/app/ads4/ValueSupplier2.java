/*
 * A MapWrapper whose getValue returns the ForwardingTask it was constructed with on every call.
 */
package app.ads4;

public final class ValueSupplier2 implements MapWrapper {
    public final ForwardingTask value;

    public ValueSupplier2(ForwardingTask forwardingTask) {
        this.value = forwardingTask;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
