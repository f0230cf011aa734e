package app.ads4;

/**
 * A way to load an ad. canLoad reports whether loadAd applies to this request and response pair.
 */
public interface AdRequestHandler3 {
    ListenableFuture loadAd(AdLoadContext request, AdRequestInfo response);

    boolean canLoad(AdLoadContext request, AdRequestInfo response);
}
