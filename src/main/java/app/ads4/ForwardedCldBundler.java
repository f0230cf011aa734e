/*
 * Copies two optional JSON objects into a Bundle as their string forms, under the keys "fwd_cld"
 * and "fwd_common_cld"; a null object leaves its key unset.
 */
package app.ads4;

import android.os.Bundle;

import javax.annotation.Nullable;

import org.json.JSONObject;

public final class ForwardedCldBundler implements ObjectSink {
    @Nullable
    public final JSONObject forwardCld;
    @Nullable
    public final JSONObject forwardCommonCld;

    public ForwardedCldBundler(@Nullable JSONObject forwardCld, @Nullable JSONObject forwardCommonCld) {
        this.forwardCld = forwardCld;
        this.forwardCommonCld = forwardCommonCld;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Bundle, or the cast throws ClassCastException before anything is
        // written.
        Bundle bundle = (Bundle) obj;
        JSONObject cld = this.forwardCld;
        if (cld != null) {
            bundle.putString("fwd_cld", cld.toString());
        }
        JSONObject commonCld = this.forwardCommonCld;
        if (commonCld != null) {
            bundle.putString("fwd_common_cld", commonCld.toString());
        }
    }
}
