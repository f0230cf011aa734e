/*
 * Glide callback for a native promo's icon: when the image is ready it hides the promo's icon
 * progress view; on failure nothing changes and that progress view stays visible.
 */
package app.promote.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenor.adPromote.NativePromote;

import com.bumptech.glide.load.engine.GlideException;

import app.request.ImageLoadCallback;

public final class NativeIconHider implements ImageLoadCallback<Drawable> {
    public final NativePromote promote;

    public NativeIconHider(NativePromote promote) {
        this.promote = promote;
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        promote.iconProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadFailed(@Nullable GlideException e) {
    }
}
