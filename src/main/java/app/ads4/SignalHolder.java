/*
 * Immutable pair of a RefreshTimer and a StateConfig that may be null.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class SignalHolder {
    public final RefreshTimer request;
    /**
     * Null when no StateConfig was supplied.
     */
    @Nullable
    public final StateConfig response;

    public SignalHolder(RefreshTimer refreshTimer, @Nullable StateConfig bundle) {
        this.request = refreshTimer;
        this.response = bundle;
    }
}
