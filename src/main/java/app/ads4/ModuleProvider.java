/*
 * Supplies one of two objects built from a wrapped supplier, chosen by an integer kind fixed at
 * construction.
 */
package app.ads4;

import java.util.Set;

public final class ModuleProvider implements ObjectSupplier {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        // kind decides what the supplied value builds. (Kind 0 is SetCookieHandlerProvider, kind 3
        // RequestStringProvider.)
        switch (kind) {
            case 1: {
                // Kind 1 needs a source that is a SetSupplier; the set it yields becomes a
                // Config2.
                Set nonHomeChannelInfos = ((SetSupplier) (Supplier2) source).get();
                return new Config2(nonHomeChannelInfos);
            }
            case 2:
            default: {
                // Kind 2 and every kind other than 1 land here, so the source must yield a
                // ClockHolder.
                ClockHolder clockHolder = (ClockHolder) ((Supplier2) source).get();
                return new AdRequestBatcher(clockHolder);
            }
        }
    }

    public ModuleProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
