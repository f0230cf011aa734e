/*
 * Glide drawable-load callback whose failure hook does nothing and whose ready hook only casts the
 * result to Drawable.
 */
package app.result;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import app.request.ImageLoadCallback;

public final class DrawableLoadCallback implements ImageLoadCallback<Drawable> {
    @Override
    public final void onLoadFailed(@Nullable GlideException e) {
        // no-op
    }
    @Override
    public final void onResourceReady(Drawable result) {
        Drawable d = (Drawable) result;
    }
}
