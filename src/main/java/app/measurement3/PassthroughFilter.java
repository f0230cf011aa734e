/*
 * Metrics subclass whose parse hands back its argument unchanged, null included.
 */
package app.measurement3;

import javax.annotation.Nullable;

/**
 * Filter that returns its input unchanged.
 */
public final class PassthroughFilter extends Metrics {
    /**
     * Passes all three arguments straight to the Metrics constructor.
     */
    public PassthroughFilter(FlagBuilder screenInfo, String str, String str2) {
        super(screenInfo, str, str2);
    }

    @Override
    @Nullable
    public final Object parse(Object obj) {
        return obj;
    }
}
