package app.ads4;

/**
 * loadAdForResult can throw ResponseException as well; loadAd cannot.
 */
public interface AdLoader4 {
    Object loadAdForResult(AdLoadContext loadContext, AdRequestInfo requestInfo, AdLoadRequest adLoadRequest) throws WrappedException4, ResponseException;

    void loadAd(AdLoadContext loadContext, AdRequestInfo requestInfo, AdLoadRequest adLoadRequest) throws WrappedException4;
}
