/*
 * Returns the container module's target cast to ViewGroup; a null target returns null and a
 * non-ViewGroup target throws ClassCastException.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewGroupProvider implements ObjectSupplier {
    public final ContainerModule viewHolder;

    @Override
    @Nullable
    public final Object get() {
        return (ViewGroup) viewHolder.target;
    }

    public ViewGroupProvider(ContainerModule holder) {
        viewHolder = holder;
    }
}
