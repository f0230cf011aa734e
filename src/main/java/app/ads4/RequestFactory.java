/*
 * Builds new RequestParams from five sources on each get. Three of them are not called through
 * get. They are cast to SessionProvider, FieldSupplier and FrameRule and read directly, so those
 * suppliers must be of these types or the casts fail.
 */
package app.ads4;

public final class RequestFactory implements ObjectSupplier {
    public final Supplier2 contextProvider;
    public final Supplier2 infoProvider;
    public final Supplier2 stateProvider;
    public final Supplier2 adaptersProvider;
    public final Supplier2 tagProvider;

    public RequestFactory(Supplier2 contextProvider, FieldSupplier infoProvider, Supplier2 stateProvider, Supplier2 adaptersProvider, Supplier2 tagProvider) {
        this.contextProvider = contextProvider;
        this.infoProvider = infoProvider;
        this.stateProvider = stateProvider;
        this.adaptersProvider = adaptersProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public final RequestParams get() {
        AdRequestInfo requestInfo = ((SessionProvider) contextProvider).getSession();
        String name = ((FieldSupplier) infoProvider).source.adapterClassName;
        AdRequestTracker tracker = (AdRequestTracker) stateProvider.get();
        // The ad config comes from the FrameRule's factory, not from the supplier's own get.
        ImportResult importResult = ((FrameRule) adaptersProvider).factory.getAdConfig();
        // Only stateProvider and tagProvider are resolved through get.
        String tag = (String) tagProvider.get();
        return new RequestParams(requestInfo, name, tracker, importResult, tag);
    }
}
