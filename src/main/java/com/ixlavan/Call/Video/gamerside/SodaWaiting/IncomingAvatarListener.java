/*
 * Glide load callback for the incoming-call avatars; it receives the drawable when ready and does
 * nothing on success or failure.
 */
package com.ixlavan.Call.Video.gamerside.SodaWaiting;

import app.request.ImageLoadCallback;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

public final class IncomingAvatarListener implements ImageLoadCallback<Drawable> {
    @Override
    public final void onResourceReady(Drawable obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public final void onLoadFailed(@Nullable GlideException error) {
    }
}
