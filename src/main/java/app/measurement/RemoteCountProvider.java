package app.measurement;

import app.measurement3.CountHolder;
import app.measurement3.CountState;

import java.util.List;

/**
 * Supplies getCount from the CountState that CountHolder's supplier returns, asked again on each
 * call.
 */
public final class RemoteCountProvider
        implements ValueSupplier {
    public static final RemoteCountProvider INSTANCE = new RemoteCountProvider();

    @Override
    public final Object get() {
        List allFlags = Flags.allFlags;
        return ((CountState) CountHolder.instance.supplier.get()).getCount();
    }
}
