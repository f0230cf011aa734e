/*
 * Supplier that returns the AdSizeParser held in its ViewState2's clock field, failing the
 * non-null check if that field is unset.
 */
package app.ads4;

public final class TaskProvider implements ObjectSupplier {
    public final ViewState2 source;

    public TaskProvider(ViewState2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AdSizeParser adSizeParser = this.source.clock;
        Preconditions2.checkNotNull(adSizeParser);
        return adSizeParser;
    }
}
