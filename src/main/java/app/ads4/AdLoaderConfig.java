/*
 * Groups an adapter ad loader, its load context, the request info and the load request in final
 * fields, so they travel together as one AdMarker value. The constructor checks nothing.
 */
package app.ads4;

public final class AdLoaderConfig implements AdMarker {
    public final AdapterAdLoader loader;
    public final AdLoadContext context;
    public final AdRequestInfo info;
    public final AdLoadRequest request;

    public AdLoaderConfig(AdapterAdLoader adapterAdLoader, AdLoadContext adLoadContext, AdRequestInfo adRequestInfo,
                          AdLoadRequest adLoadRequest) {
        this.loader = adapterAdLoader;
        this.context = adLoadContext;
        this.info = adRequestInfo;
        this.request = adLoadRequest;
    }
}
