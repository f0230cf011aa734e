/*
 * Hands out the Context held in a shared ContextBundle and re-reads it on every call.
 * Preconditions2.checkNotNull runs on each read, so later changes to the bundle are seen.
 */
package app.ads4;

import android.content.Context;

public final class ContextHolder2 implements ObjectSupplier {
    public final ContextBundle holder;

    public final Context getContext() {
        Context context = this.holder.context;
        Preconditions2.checkNotNull(context);
        return context;
    }

    /**
     * Gives the same result as getContext for ObjectSupplier callers.
     */
    @Override
    public final Object get() {
        Context context = this.holder.context;
        Preconditions2.checkNotNull(context);
        return context;
    }

    public ContextHolder2(ContextBundle contextBundle) {
        this.holder = contextBundle;
    }
}
