package supplier;

import extractors.ExtractorFactory;

/** Hands a progressive source the extractors it tries on a stream. */
public final class ExtractorSupplier {
    public final ExtractorFactory factory;

    public ExtractorSupplier(ExtractorFactory factory, int id) {
        this.factory = factory;
    }
}
