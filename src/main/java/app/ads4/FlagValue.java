/*
 * Named flag with a default value and a type code: 1 for boolean, 2 for long, 3 for double, 4 for
 * string. resolve() asks the shared FlagResolver for the value when one is registered and
 * otherwise falls back to the default.
 */
package app.ads4;

import java.util.concurrent.atomic.AtomicReference;

public class FlagValue {

    public final String name;
    public final Object value;
    public final int type;

    public FlagValue(int i10, String str, Object obj) {
        name = str;
        value = obj;
        type = i10;
    }

    public static FlagValue ofLong(long j10, String str) {
        return new FlagValue(2, str, Long.valueOf(j10));
    }

    public static FlagValue ofBoolean(String str, boolean z10) {
        return new FlagValue(1, str, Boolean.valueOf(z10));
    }

    public static FlagValue ofString(String str, String str2) {
        return new FlagValue(4, str, str2);
    }

    public final Object resolve() {
        FlagResolver flagResolver = (FlagResolver) SharedRefs.instanceRef.get();
        // With no resolver registered, a registered RefObserver is told of the read, and the
        // default is returned unchanged.
        if (flagResolver == null) {
            AtomicReference atomicReference = SharedRefs.sharedRef;
            if (((RefObserver) atomicReference.get()) != null) {
                ((RefObserver) atomicReference.get()).notifyRead();
            }
            return value;
        }
        int i10 = type;
        if (i10 == 1) {
            return flagResolver.resolveBoolean(name, (Boolean) value);
        }
        if (i10 == 2) {
            return flagResolver.resolveLong(((Long) value).longValue(), name);
        }
        if (i10 == 3) {
            return flagResolver.resolveDouble(name, ((Double) value).doubleValue());
        }
        // Type 4 and any unmatched code go to the string resolver, so value must be a String here
        // or the cast throws.
        return flagResolver.resolveString(name, (String) value);
    }
}
