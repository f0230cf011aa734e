package app.ads4;

import androidx.annotation.Nullable;

/**
 * A request to update an overlay display, by session token and app id.
 * OverlayDisplayUpdateRequest is its value implementation.
 */
public abstract class AbstractOverlayDisplayUpdateRequest {
    @Nullable
    public abstract String getSessionToken();

    @Nullable
    public abstract String getAppId();
}
