package app.ads4;

import androidx.annotation.Nullable;

/**
 * A request to dismiss an overlay display: the session token and app id that OverlayDismissTask
 * sends to the overlay service. OverlayDisplayDismissRequest is its value implementation.
 */
public abstract class DismissRequest {
    @Nullable
    public abstract String getSessionToken();

    @Nullable
    public abstract String getAppId();
}
