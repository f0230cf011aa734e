/*
 * Parses a flag's text value into a Boolean by matching it against the shared true and false
 * patterns; the builder, name and default go straight to Metrics.
 */
package app.measurement3;

import javax.annotation.Nullable;

public final class BooleanFlag extends Metrics {
    public BooleanFlag(FlagBuilder flagBuilder, String string, Boolean bool) {
        super(flagBuilder, string, bool);
    }

    @Nullable
    @Override
    public final Object parse(@Nullable Object obj) {
        Boolean bool;
        if (BooleanPatterns.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
            bool = Boolean.TRUE;
        } else if (BooleanPatterns.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
            bool = Boolean.FALSE;
        } else {
            // null check
            source.getClass();
            String value = (String) obj;
            // Text that matches neither pattern parses to null.
            bool = null;
        }
        return bool;
    }
}
