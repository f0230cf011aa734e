/*
 * Glide load callback for the banner promo image: a successful load hides the banner's progress
 * view, while a failed load does nothing, so that progress view stays visible.
 */
package app.promote.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenor.adPromote.BannerPromote;

import com.bumptech.glide.load.engine.GlideException;

import app.request.ImageLoadCallback;

public final class BannerIconHider implements ImageLoadCallback<Drawable> {
    public final BannerPromote promote;

    public BannerIconHider(BannerPromote promote) {
        this.promote = promote;
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        promote.bannerProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadFailed(@Nullable GlideException e) {
    }
}
