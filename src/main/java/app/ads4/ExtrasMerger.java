/*
 * Produces a JSONObject that includes the request's extras Bundle. When extras exist, they are
 * converted to JSON and merged with the input; otherwise, the input passes through unchanged.
 */
package app.ads4;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzay;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtrasMerger implements Function {

    public final ParcelableRequest request;

    public ExtrasMerger(ParcelableRequest InputType) {
        this.request = InputType;
    }

    @Override
    public final Object apply(Object jsonInput) {
        ParcelableRequest request = this.request;
        JSONObject getAppsFlyerID = (JSONObject) jsonInput;
        Bundle getServerSideVerificationOptions = request.extras;
        if (getServerSideVerificationOptions != null) {
            JSONObject getVideoOptions;
            try {
                getVideoOptions = zzay.zzb().bundleToJson(getServerSideVerificationOptions);
            } catch (JSONException unused) {
                // If the Bundle cannot be converted, the result is the untouched input.
                return getAppsFlyerID;
            }
            try {
                zzay.zzb().getClass();
                // The converted extras object is passed first and the input second, and the extras
                // object is what gets returned.
                AdUtils2.mergeJson(getVideoOptions, getAppsFlyerID);
            } catch (JSONException unused2) {
                // A failed merge still returns the converted extras rather than falling back to
                // the input.
                return getVideoOptions;
            }
            return getVideoOptions;
        }
        return getAppsFlyerID;
    }
}
