/*
 * A supplier whose kind selects its behavior. Kind 0 returns the wrapped supplier's value. Any
 * other kind reads a Context from the wrapped supplier and wraps it in a new AppContextHolder on
 * each call. The wrapped supplier must fit the cast used for its kind.
 */
package app.ads4;

import android.content.Context;

public final class ProviderValue implements ObjectSupplier {
    public final Supplier2 firstProvider;
    public final int kind;

    public ProviderValue(ObjectSupplier provider, int kind) {
        this.kind = kind;
        this.firstProvider = provider;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> ((ObjectSupplier2) this.firstProvider).get();
            default -> {
                Context context = ((ContextHolder2) this.firstProvider).getContext();
                yield new AppContextHolder(context);
            }
        };
    }
}
