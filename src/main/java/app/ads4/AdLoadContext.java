package app.ads4;

import java.util.List;

/**
 * The context of one ad load that the request callbacks receive: the ad's request info
 * (AdapterConfig reads it), the request side (the request params and what the ad's web view
 * imports) and the response side (the ad infos and the response's settings).
 */
public class AdLoadContext {
    public AdRequestInfo requestInfo;
    /** The response's JSON payloads by id, which CallbackAdapter2 hands to the registered handlers. */
    public PayloadList adData;
    public Request request;
    public Response response;
    /** The load's config: the ad's flags (RewardedAdController). */
    public LoadContextConfig config;

    /** The request an ad load was made with. */
    public static final class Request {
        /** The request params (an AdRequestParams; the loaders cast it). */
        public Object params;
        /** What the ad's web view imports with the ad (its web view is created with it). */
        public ImportResult importResult;
    }

    /** What the ad server answered. */
    public static final class Response {
        /** The answer's ad infos (AdRequestInfo), one for each ad source. */
        public List infos;
        /** The answer's settings (how many ads it holds, the banner's config value). */
        public ResponseSettings settings;
    }
}
