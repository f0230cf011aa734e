/*
 * Pairs a load context and request info with the name of the adapter class to use. A null name
 * falls back to the fixed default adapter class name. getAdConfig reaches the import result
 * through the load context's request info, not through the adSize field.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class AdapterConfig {
    public final AdLoadContext adConfig;
    public final AdRequestInfo adSize;
    public final String adapterClassName;

    public AdapterConfig(AdLoadContext adLoadContext, AdRequestInfo adRequestInfo, @Nullable String str) {
        this.adConfig = adLoadContext;
        this.adSize = adRequestInfo;
        this.adapterClassName = str == null ? "com.google.ads.mediation.admob.AdMobAdapter" : str;
    }

    public final ImportResult getAdConfig() {
        return this.adConfig.requestInfo.importResult;
    }
}
