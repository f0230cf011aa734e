/*
 * Supplier that returns the listener held by a ViewState2 after checking that it is not null.
 */
package app.ads4;

public final class ListenerSupplier implements ObjectSupplier {

    public final ViewState2 viewState;

    // Constructor
    public ListenerSupplier(ViewState2 viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object get() {
        Emitter listener = this.viewState.listener;
        // Fails at get() time if the listener is null.
        Preconditions2.checkNotNull(listener);
        return listener;
    }
}
