package app.drawable.decode;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.decoder.DecodeOptions;
import app.decoder.ResourceDecoder;
import app.resource.Resource;

import java.io.IOException;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    @Nullable
    public final Resource decode(@NonNull Object obj, int i, int i2, @NonNull DecodeOptions options) throws IOException {
        // A null input yields a null resource, not an exception; otherwise the drawable is wrapped
        // without copying.
        Drawable drawable = (Drawable) obj;
        if (drawable != null) {
            return new DrawableResource(drawable);
        }
        return null;
    }

    @Override
    public final boolean handles(@NonNull Object obj, @NonNull DecodeOptions options) throws IOException {
        Drawable drawable = (Drawable) obj;
        // Every input is accepted, whatever the options.
        return true;
    }
}
