/*
 * Packs four untyped arguments and a kind code into one Runnable, so either of two deferred calls
 * can be queued. run casts the fields back to the types that its kind expects.
 */
package app.ads4;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Kind 0 starts an adapter ad load, and any other value runs a range import. The stored
        // arguments must match the chosen kind, or the casts throw ClassCastException.
        switch(this.kind) {
            case 0: {
                AdLoaderConfig loaderConfig = (AdLoaderConfig)this.first;
                AdLoadContext loadContext = (AdLoadContext)this.second;
                AdRequestInfo inputEvent = (AdRequestInfo)this.third;
                AdLoadRequest error = (AdLoadRequest)this.fourth;
                AdapterAdLoader adLoader = loaderConfig.adLoader;
                AdapterAdLoader.loadAdFromAdapter(loadContext, inputEvent, error);
                return;
            }

            default: {
                SpanData bookmark = (SpanData)this.first;
                Importer importer = (Importer)this.second;
                AdRequest2 requestHandle = (AdRequest2)this.third;
                TimeWindow intervalHandle = (TimeWindow)this.fourth;
                // The range to import comes from the span's position and length.
                importer.importRange(bookmark.position, bookmark.length, requestHandle, intervalHandle);
                return;
            }
        }
    }
}
