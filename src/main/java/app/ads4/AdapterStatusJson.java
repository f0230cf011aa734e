/*
 * Immutable record of one mediation adapter's initialization status that serializes itself to a
 * JSONObject. Two of its values, sdkVersion and supportsInitialization, are only written when
 * their feature flags, read through zzba.zzc(), are on at the moment toJson runs.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterStatusJson {
    public final String adapterClassName;
    public final String sdkVersion;
    public final String version;
    public final int status;
    public final String description;
    public final int initializationLatencyMillis;
    public final boolean supportsInitialization;

    public AdapterStatusJson(String adapterClassName, String sdkVersion, String build_version, int state, String description, int latency, boolean supportsInitialization) {
        this.adapterClassName = adapterClassName;
        this.sdkVersion = sdkVersion;
        this.version = build_version;
        this.status = state;
        this.description = description;
        this.initializationLatencyMillis = latency;
        this.supportsInitialization = supportsInitialization;
    }

    /**
     * Builds a new object on each call. The keys adapterClassName, version, status, description
     * and initializationLatencyMillis are always present, and version holds the constructor's
     * build_version argument.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("adapterClassName", this.adapterClassName);
        jSONObject.put("version", this.version);
        // The flag value is cast to Boolean, so a flag holding any other type makes this throw
        // ClassCastException.
        if (((Boolean) zzba.zzc().getFlagValue(AdsUtil.ADAPTER_SDK_VERSION_FLAG)).booleanValue()) {
            jSONObject.put("sdkVersion", this.sdkVersion);
        }
        jSONObject.put("status", this.status);
        jSONObject.put("description", this.description);
        jSONObject.put("initializationLatencyMillis", this.initializationLatencyMillis);
        if (((Boolean) zzba.zzc().getFlagValue(AdsUtil.SUPPORTS_INITIALIZATION_FLAG)).booleanValue()) {
            jSONObject.put("supportsInitialization", this.supportsInitialization);
        }
        return jSONObject;
    }
}
