/*
 * Holds one request's ad unit together with an attach flag, a callback and a pending error; all
 * three start unset, and only the ad unit is fixed once built.
 */
package app.ads4;

import javax.annotation.Nullable;

public final class RequestHolder4 {

    public boolean isAttached;
    @Nullable
    public final AdUnitSource adUnit;

    public EmptyPlaceholder callback;

    @Nullable
    public ListHolder pendingError;

    public RequestHolder4(final AdUnitHolder adUnit) {
        isAttached = false;
        callback = null;
        pendingError = null;
        this.adUnit = adUnit;
    }
}
