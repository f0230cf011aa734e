/*
 * Each get() builds a new AdBuilderState from the stored AdBuilderConfig, carrying over its
 * context, request and extras.
 */
package app.ads4;

public final class StateCopier implements ObjectSupplier {
    public final AdBuilderConfig source;

    public StateCopier(AdBuilderConfig source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AdBuilderConfig source = this.source;
        AdBuilderState state = new AdBuilderState();
        state.context = source.context;
        // The config's request field lands in the state's config field.
        state.config = source.request;
        state.extras = source.extras;
        return state;
    }
}
