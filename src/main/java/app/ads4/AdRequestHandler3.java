package app.ads4;

/**
 * A way to load an ad. canHandle reports whether load applies to this request and response pair.
 */
public interface AdRequestHandler3 {
    ListenableFuture load(AdRequestContext request, AdResponse response);

    boolean canHandle(AdRequestContext request, AdResponse response);
}
