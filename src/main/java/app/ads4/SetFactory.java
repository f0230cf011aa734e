/*
 * The kind picks the result: kind 0 returns the response field of the SignalHolder passed as
 * source. Any other kind ignores source and returns the immutable empty set.
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;

public final class SetFactory implements ObjectSupplier {
    public final int kind;
    public final Object source;

    public SetFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((SignalHolder) this.source).response;
            default:
                Set emptySet = Collections.emptySet();
                Checks.checkNotNull(emptySet);
                return emptySet;
        }
    }
}
