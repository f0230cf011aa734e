/*
 * Forwards an Android context's destroy, resume and pause callbacks to one optional ad web view,
 * and does nothing in each of them when that view is null.
 */
package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

public final class AdLifecycleListener implements ContextLifecycleListener {
    @Nullable
    public final AdWebView adView;

    public AdLifecycleListener(@Nullable AdWebView adView) {
        this.adView = adView;
    }

    @Override
    public final void onDestroy(@Nullable Context context) {
        // Each callback copies the field into a local before the null check, and none of the three
        // callbacks uses the context argument.
        AdWebView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }

    }

    @Override
    public final void onResume(@Nullable Context context) {
        AdWebView adView = this.adView;
        if (adView != null) {
            adView.onResume();
        }

    }

    @Override
    public final void onPause(@Nullable Context context) {
        AdWebView adView = this.adView;
        if (adView != null) {
            adView.onPause();
        }

    }
}
