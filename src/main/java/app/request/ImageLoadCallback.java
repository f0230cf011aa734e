package app.request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * What the app's image loads report back: Glide's RequestListener reduced to the loaded resource and
 * the failure. Returning false lets Glide set the image (or the error drawable) as usual.
 */
public interface ImageLoadCallback<T> extends RequestListener<T> {
    void onResourceReady(T resource);

    void onLoadFailed(@Nullable GlideException e);

    @Override
    default boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        onResourceReady(resource);
        return false;
    }

    @Override
    default boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        onLoadFailed(e);
        return false;
    }
}
