/*
 * Glide decoder that wraps an already decoded Drawable in a DrawableResource unchanged, ignoring
 * the width, height and options.
 */
package app.drawable.decode;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    @Nullable
    public final Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
        Drawable drawable = (Drawable) obj;
        if (drawable != null) {
            return new DrawableResource(drawable);
        }
        // A null input yields no resource.
        return null;
    }

    @Override
    public final boolean handles(@NonNull Object obj, @NonNull Options options) throws IOException {
        Drawable drawable = (Drawable) obj;
        // Accepts every drawable. The cast above throws ClassCastException on any other input.
        return true;
    }
}
