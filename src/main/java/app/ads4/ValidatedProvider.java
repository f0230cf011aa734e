/*
 * Supplies the AdContext from the given source after Preconditions2.checkProvided has examined it,
 * returning that same object.
 */
package app.ads4;

public final class ValidatedProvider implements ObjectSupplier {
    public final Supplier2 source;

    public ValidatedProvider(RpProviderSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AdContext context = (AdContext) this.source.get();
        Preconditions2.checkProvided(context);
        return context;
    }
}
