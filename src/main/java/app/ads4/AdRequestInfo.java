package app.ads4;

import java.util.List;

/**
 * The configuration an ad response brings for one ad. Only the members that the compiling callers
 * read are here: the consent entries (ConsentState), the response JSON (JsonSupplier2) and what the
 * ad's web view imports (AdapterConfig).
 */
public class AdRequestInfo {
    /** The id of the ad response (AdRequestTracker records results by it). */
    public String id;
    public List entries;
    public String responseJson;
    public ImportResult importResult;
    /** The ad's own info (content, size, event value). */
    public AdInfo4 adInfo;
    /** The ad sizes the response allows (AdSizeParser), the first being the ad's own. */
    public List adSizes;
    /** The response's JSON for the ad's layout (header and footer bars of an overlay ad). */
    public org.json.JSONObject json;
    /** Whether the ad's web view is disabled before it is paused (PauseAction2). */
    public boolean enabled;
}
