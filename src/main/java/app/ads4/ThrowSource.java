package app.ads4;

import androidx.annotation.Nullable;

/**
 * The ad slot's web view as the component graph hands it on: the listener web view of the slot's
 * SignalProvider2, null when the slot has none.
 */
public final class ThrowSource implements ObjectSupplier {
    public final SignalProvider2 holder;

    public ThrowSource(SignalProvider2 holder) {
        this.holder = holder;
    }

    @Nullable
    public final AdWebView create() {
        return this.holder.listener;
    }

    @Override
    public final Object get() {
        return create();
    }
}
