package app.ads4;

import java.util.Set;

/**
 * Provides a new StringListSupplier over the provided set. (Moved out of ProviderFactory5, where
 * it was kind 3.)
 */
public final class StringListSupplierProvider implements ObjectSupplier {
    public final Provider2 source;

    public StringListSupplierProvider(Provider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Set set = (Set) source.get();
        return new StringListSupplier(set);
    }
}
