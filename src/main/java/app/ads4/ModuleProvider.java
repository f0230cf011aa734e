package app.ads4;

import android.content.Context;

import java.util.Set;

public final class ModuleProvider implements ObjectSupplier {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        // kind decides how source is cast: Supplier2 for kinds 0 to 2, and ValueCode for any other
        // kind.
        switch (kind) {
            case 0: {
                Context context = (Context) ((Supplier2) source).get();
                return new CookieHandler(context);
            }
            case 1: {
                Set nonHomeChannelInfos = ((SetSupplier) (Supplier2) source).get();
                return new Config2(nonHomeChannelInfos);
            }
            case 2: {
                ClockHolder clockHolder = (ClockHolder) ((Supplier2) source).get();
                return new AdRequestBatcher(clockHolder);
            }
            default: {
                // Fails when the value has no string.
                String str = ((ValueCode) source).value.stringValue;
                Preconditions2.requireNonNull(str);
                return str;
            }
        }
    }

    public ModuleProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
