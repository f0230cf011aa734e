/*
 * Serves two uses. With a signal component and a holder, it collects a Long and a String and
 * builds a SignalRequestComponent. With a size spec, it allocates two boolean arrays of that size.
 */
package app.ads4;

import java.io.Serializable;

public final class ResultBuilder {
    public final Object primary;
    public final Object secondary;
    public Serializable longValue;
    public Serializable stringValue;

    public ResultBuilder(SignalGenerationComponent signalGenerationComponent, ComponentHolder componentHolder) {
        this.primary = signalGenerationComponent;
        this.secondary = componentHolder;
    }

    public final SignalRequestComponent build() {
        Preconditions2.checkType((Long) this.longValue, Long.class);
        Preconditions2.checkType((String) this.stringValue, String.class);
        // Both value fields are cast to Long and String, so build only applies to instances made
        // with the first constructor once both values are set.
        return new SignalRequestComponent((SignalGenerationComponent) this.primary, (ComponentHolder) this.secondary, (Long) this.longValue, (String) this.stringValue);
    }

    public ResultBuilder(SizeSpec sizeSpec, boolean[] flags) {
        this.primary = sizeSpec;
        this.secondary = flags;
        int i = sizeSpec.size;
        // Reuses the Serializable fields to hold boolean arrays. For example, a size of 3 gives
        // two arrays of three false entries.
        this.longValue = new boolean[i];
        this.stringValue = new boolean[i];
    }
}
