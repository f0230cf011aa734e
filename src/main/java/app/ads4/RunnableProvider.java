package app.ads4;

import app.common.RunnableHolder;

/**
 * Reads holder.runnable on each get, so a later change to the holder is seen.
 */
public final class RunnableProvider implements ObjectSupplier {
    public final RunnableHolder holder;

    public RunnableProvider(RunnableHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return (Runnable) holder.runnable;
    }
}
