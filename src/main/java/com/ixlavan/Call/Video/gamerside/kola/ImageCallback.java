/*
 * Receives the result of CallAcy's profile-picture load; both handlers are empty, so neither
 * success nor failure triggers any action here.
 */
package com.ixlavan.Call.Video.gamerside.kola;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import app.request.ImageLoadCallback;

public final class ImageCallback implements ImageLoadCallback<Drawable> {
    @Override
    public void onResourceReady(Drawable resource) {

    }

    @Override
    public void onLoadFailed(@Nullable GlideException error) {

    }
}
