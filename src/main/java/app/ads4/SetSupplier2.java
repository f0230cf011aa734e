/*
 * Supplier that switches on kind: 0 wraps the target supplier's set in a OneShotStarter, 1 wraps
 * it in an EventListenerSet, and any other kind returns an empty set and ignores target.
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;

public final class SetSupplier2 implements ObjectSupplier {
    public final Object target;

    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // For kinds 0 and 1, target must be a SetSupplier, and each get call fetches its
                // set again.
                SetSupplier provider2 = (SetSupplier) target;
                Set set = provider2.get();
                return new OneShotStarter(set);
            }
            case 1: {
                SetSupplier provider2 = (SetSupplier) target;
                Set set = provider2.get();
                return new EventListenerSet(set);
            }
            default: {
                Set emptySet = Collections.emptySet();
                Checks.checkNotNull(emptySet);
                return emptySet;
            }
        }
    }

    public SetSupplier2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
