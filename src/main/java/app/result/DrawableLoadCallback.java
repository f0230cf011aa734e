package app.result;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.imageload.LoadError;
import app.request.ImageLoadCallback;

public final class DrawableLoadCallback implements ImageLoadCallback<Drawable> {
    @Override
    public final void onLoadFailed(@Nullable LoadError e) {
        // no-op
    }
    @Override
    public final void onResourceReady(Object result) {
        // Throws ClassCastException when the result is not a Drawable.
        Drawable d = (Drawable) result;
    }
}
