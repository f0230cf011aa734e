package app.ads4;

import androidx.annotation.Nullable;

/**
 * Strategy whose resolve ignores the first, nullable argument and returns the second unchanged.
 */
public final class IdentityStringFilter extends Strategy {
    @Override
    public final String resolve(@Nullable String str, String str2) {
        return str2;
    }
}
