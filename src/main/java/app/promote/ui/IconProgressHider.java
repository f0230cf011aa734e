/*
 * Glide callback for the interstitial's app icon: success hides the dialog's icon progress view,
 * failure leaves it showing; InterstitialDialog.bindAd attaches it before loading the icon.
 */
package app.promote.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import app.request.ImageLoadCallback;

public final class IconProgressHider implements ImageLoadCallback<Drawable> {
    public final InterstitialDialog dialog;

    public IconProgressHider(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        dialog.iconProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadFailed(@Nullable GlideException e) {
    }
}
