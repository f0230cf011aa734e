/*
 * Glide resource for any drawable; it reports the drawable's runtime class and a size of about
 * four bytes per intrinsic pixel, and recycling does nothing.
 */
package app.drawable.decode;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableResource extends BaseDrawableResource<Drawable> {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        // Clamped to at least 1: a height of -1 and a width of 10 give -40, which is reported as
        // 1.
        return Math.max(1, this.drawable.getIntrinsicHeight() * this.drawable.getIntrinsicWidth() * 4);
    }

    @Override
    public final void recycle() {
    }
}
