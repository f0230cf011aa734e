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
}
