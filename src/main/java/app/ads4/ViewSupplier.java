/*
 * Supplies the view held in a ViewState2, reading the field afresh on each get and passing it
 * through Preconditions2.checkNotNull.
 */
package app.ads4;

import android.view.View;

public final class ViewSupplier implements ObjectSupplier {

    public final ViewState2 viewState;

    @Override
    public final Object get() {
        View view = this.viewState.view;
        Preconditions2.checkNotNull(view);
        return view;
    }

    public ViewSupplier(ViewState2 viewState2) {
        this.viewState = viewState2;
    }
}
