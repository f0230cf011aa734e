/*
 * Produces one wrapper object from its source provider, with the branch chosen by the kind fixed
 * at construction. Kinds 0, 1 and 2 unwrap a utilities, request-builder or set source, and any
 * other kind treats the source as a context holder.
 */
package app.ads4;

import android.content.Context;

import java.util.Set;

public final class ProviderFactory5 implements ObjectSupplier {
    public final Provider2 source;
    public final int kind;

    public ProviderFactory5(Provider2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Each branch casts the source, or its result, to a kind-specific type, so pairing a
        // source with the wrong kind fails with ClassCastException.
        switch (kind) {
            case 0:
                // The source itself is cast and asked for its value here, while kind 1 calls the
                // generic get and reads the core field from the result.
                return new UtilitiesWrapper(((UtilitiesProvider) source).get());
            case 1:
                {
                    AdRequestBuilder4 builder = (AdRequestBuilder4) source.get();
                    return new CoreHolder(builder.core);
                }
            // Kind 3 (the string list loader) is StringListSupplierProvider.
            case 2:
                {
                    Set set = ((SetSupplier) source).get();
                    return new SetWrapper(set);
                }
            default:
                {
                    Context context = ((ContextHolder2) source).getContext();
                    return new ContextSupplier3(context);
                }
        }
    }
}
