/*
 * Kind 1 wraps the set from a SetSupplier source in a FixedSubscriberSet. Any other kind wraps the
 * source's ConfigHolder3 in an OverlayListenerDelegate. Every get() builds a new object.
 */
package app.ads4;

import java.util.Set;

public final class SwitchProvider implements ObjectSupplier {

    public final int kind;
    public final Supplier2 source;

    public SwitchProvider(Supplier2 supplier, int i10) {
        kind = i10;
        source = supplier;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                Set set = ((SetSupplier) source).get();
                return new FixedSubscriberSet(set);
            default:
                return new OverlayListenerDelegate(((ConfigHolder3) source.get()));
        }
    }
}
