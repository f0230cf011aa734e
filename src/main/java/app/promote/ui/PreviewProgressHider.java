/*
 * Glide callback for the interstitial's preview image: success hides the dialog's preview progress
 * view, failure leaves it showing; bindAd attaches it before loading.
 */
package app.promote.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import app.request.ImageLoadCallback;

public final class PreviewProgressHider implements ImageLoadCallback<Drawable> {
    public final InterstitialDialog dialog;

    public PreviewProgressHider(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        dialog.previewProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadFailed(@Nullable GlideException e) {
    }
}
