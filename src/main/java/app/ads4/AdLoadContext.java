package app.ads4;

/**
 * The context of one ad load that the request callbacks receive: the ad's request info
 * (AdapterConfig reads it).
 */
public class AdLoadContext {
    public AdRequestInfo requestInfo;
}
