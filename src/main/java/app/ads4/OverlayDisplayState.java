/*
 * Value object pairing an int status code with an optional session token, exposed through
 * AdInfo3's getCode and getMessage.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class OverlayDisplayState extends AdInfo3 {
    public final int statusCode;
    public final String sessionToken;

    public OverlayDisplayState(int i, String str) {
        this.statusCode = i;
        this.sessionToken = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        String str = this.sessionToken;
        // Any AdInfo3 can be equal, not only this class, as long as its code and message match.
        if (!(obj instanceof AdInfo3)) {
            return false;
        }
        AdInfo3 k = (AdInfo3) obj;
        if (this.statusCode != k.getCode()) {
            return false;
        }
        // Messages are compared null-safely: two null tokens match, and a single null does not.
        if (str != null) {
            if (!str.equals(k.getMessage())) {
                return false;
            }
        } else {
            if (k.getMessage() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getCode() {
        return this.statusCode;
    }

    @Override
    public final int hashCode() {
        // Example: statusCode 0 with a null token gives 1000003 * 1000003, which overflows int to
        // -721379959.
        int i = (this.statusCode ^ 1000003) * 1000003;
        String str = this.sessionToken;
        return i ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    @Nullable
    public final String getMessage() {
        return this.sessionToken;
    }

    @Override
    public final String toString() {
        return "OverlayDisplayState{statusCode=" + this.statusCode + ", sessionToken=" + this.sessionToken + "}";
    }
}
