/*
 * Value type for a dismiss request made of a session token and an app id, both nullable. equals
 * and hashCode use the same two fields, and toString prints both, including nulls.
 */
package app.ads4;

import androidx.annotation.Nullable;

import util.Strings;

public final class OverlayDisplayDismissRequest extends DismissRequest {
    public final String sessionToken;
    public final String appId;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DismissRequest with the same values is equal, because the comparison goes
        // through its getters, so other subclasses can match. Both fields may be null.
        if (o instanceof DismissRequest) {
            DismissRequest request = (DismissRequest) o;
            String str = this.sessionToken;
            if (str != null ? !str.equals(request.getSessionToken()) : request.getSessionToken() != null) {
                return false;
            }
            String str2 = this.appId;
            return str2 == null ? request.getAppId() == null : str2.equals(request.getAppId());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        String str = this.sessionToken;
        // Null fields hash as 0, and the multiplication wraps in int arithmetic; swapping the two
        // values generally gives a different hash.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.appId;
        return hashCode ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Strings.concat("OverlayDisplayDismissRequest{sessionToken=", this.sessionToken, ", appId=", this.appId, "}");
    }

    /**
     * The first argument becomes sessionToken and the second appId; no null check is made.
     */
    public OverlayDisplayDismissRequest(String str, String str2) {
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
}
