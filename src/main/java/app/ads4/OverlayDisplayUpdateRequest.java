/*
 * Value object holding a session token and an app id, either of which may be null, with equality
 * and hashing over both fields.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class OverlayDisplayUpdateRequest extends AbstractOverlayDisplayUpdateRequest {

    public final String sessionToken;

    public final String appId;

    public OverlayDisplayUpdateRequest(String str, String str2) {
        this.sessionToken = str;
        this.appId = str2;
    }

    @Override
    @Nullable
    public final String getAppId() {
        return this.appId;
    }

    @Override
    @Nullable
    public final String getSessionToken() {
        return this.sessionToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any AbstractOverlayDisplayUpdateRequest and compares through its
        // getters, so another subclass holding the same two values counts as equal. Two nulls
        // match each other.
        if (obj instanceof AbstractOverlayDisplayUpdateRequest) {
            AbstractOverlayDisplayUpdateRequest other = (AbstractOverlayDisplayUpdateRequest) obj;
            String str = this.sessionToken;
            String sessionToken = other.getSessionToken();
            if (str != null ? str.equals(sessionToken) : sessionToken == null) {
                String str2 = this.appId;
                String appId = other.getAppId();
                if (str2 != null ? str2.equals(appId) : appId == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.sessionToken;
        int i = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.appId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // The hash is ((h1 ^ 1000003) * 1000003) ^ h2, where a null field hashes to 0 and the
        // multiplication wraps on int overflow. Objects that are equal therefore hash alike.
        return ((hashCode ^ 1000003) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        return util.Strings.concat("OverlayDisplayUpdateRequest{sessionToken=", sessionToken, ", appId=", appId, "}");
    }
}
