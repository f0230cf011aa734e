/*
 * Glide callback for a native promo's image: when it is ready, it hides the promo's preview
 * progress view; a failed load leaves that view visible.
 */
package app.promote.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenor.adPromote.NativePromote;

import com.bumptech.glide.load.engine.GlideException;

import app.request.ImageLoadCallback;

public final class NativeInstallsHider implements ImageLoadCallback<Drawable> {
    public final NativePromote promote;

    public NativeInstallsHider(NativePromote promote) {
        this.promote = promote;
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        promote.previewProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadFailed(@Nullable GlideException e) {
    }
}
