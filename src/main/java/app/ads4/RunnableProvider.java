/*
 * Supplier returning holder.runnable cast to Runnable on each get; a non-Runnable value throws
 * ClassCastException.
 */
package app.ads4;

public final class RunnableProvider implements ObjectSupplier {
    public final ModuleHolder holder;

    public RunnableProvider(ModuleHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return (Runnable) holder.runnable;
    }
}
