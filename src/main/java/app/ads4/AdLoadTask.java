package app.ads4;

/**
 * Plain stand-in for the web view ad engine's load step behind AdRequestLoader2 (not rebuilt): it
 * keeps the loader, the request and the response it was made for; no web view renders the
 * response, so the result fails as not available.
 */
public final class AdLoadTask implements FutureMapper {
    public final AdRequestLoader2 loader;
    public final AdLoadContext request;
    public final AdRequestInfo response;

    public AdLoadTask(AdRequestLoader2 loader, AdLoadContext request, AdRequestInfo response) {
        this.loader = loader;
        this.request = request;
        this.response = response;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return new FailedFuture(new IllegalStateException("Web view ad engine not available"));
    }
}
