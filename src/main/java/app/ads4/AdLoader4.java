package app.ads4;

/**
 * fromList can throw AdLoadException as well; onBufferingStarted cannot.
 */
public interface AdLoader4 {
    Object fromList(AdLoadListener adLoadListener, AdNetworkProxy adNetworkProxy, AdLoadRequest adLoadRequest) throws ResponseException, AdLoadException;

    void onBufferingStarted(AdLoadListener adLoadListener, AdNetworkProxy adNetworkProxy, AdLoadRequest adLoadRequest) throws ResponseException;
}
