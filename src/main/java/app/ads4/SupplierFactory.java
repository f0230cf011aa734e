/*
 * With type 0, returns the view of the SignalProvider2 target's listener, or null when no listener
 * is set. Any other type ignores the target and returns Collections.emptySet().
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;

/**
 * Supplier whose type selects between the values of a signal provider and an empty set.
 */
public final class SupplierFactory implements ObjectSupplier {

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:

                AdWebView listener = ((SignalProvider2) this.target).listener;
                return listener != null ? listener.getView() : null;


            default:

                Set emptySet = Collections.emptySet();
                Preconditions2.requireNonNull(emptySet);
                return emptySet;
        }

    }

    public final int type;
    public final Object target;

    /**
     * When type is 0 the target must be a SignalProvider2, or get throws ClassCastException.
     */
    public SupplierFactory(Object target, int type) {
        this.type = type;
        this.target = target;
    }

}
