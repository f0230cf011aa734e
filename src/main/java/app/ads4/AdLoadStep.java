package app.ads4;

/**
 * Plain stand-in for the web view ad engine's render step behind AdRequestHandler5 (not rebuilt):
 * it keeps the handler, the response, the request and the request's placeholder it was made for;
 * no web view renders the response's ad, so the result fails as not available.
 */
public final class AdLoadStep implements FutureMapper {
    public final AdRequestHandler5 handler;
    public final AdRequestInfo response;
    public final AdLoadContext request;
    public final Placeholder3 placeholder;

    public AdLoadStep(AdRequestHandler5 handler, AdRequestInfo response, AdLoadContext request, Placeholder3 placeholder) {
        this.handler = handler;
        this.response = response;
        this.request = request;
        this.placeholder = placeholder;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return new FailedFuture(new IllegalStateException("Web view ad engine not available"));
    }
}
