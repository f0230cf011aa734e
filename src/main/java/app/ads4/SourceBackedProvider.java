/*
 * Pairs the source's current response with the background scheduler, or a new EmptyListener when
 * the response is null, so the pair never holds a null listener.
 */
package app.ads4;

public final class SourceBackedProvider implements ObjectSupplier {
    public final SignalHolder source;

    public SourceBackedProvider(SignalHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        StateConfig response = this.source.response;
        return response != null ? new AdPair(response, Executors2.BACKGROUND) : new AdPair(new EmptyListener(), Executors2.BACKGROUND);
    }
}
