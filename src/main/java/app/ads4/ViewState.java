/*
 * An immutable holder for an ad view's presentation state: the view, an optional web view, the
 * size parser, a position and two flags. The first flag is stored as hidden and the second as
 * fullscreen, and all values are fixed at construction.
 */
package app.ads4;

import android.view.View;

import androidx.annotation.Nullable;

public final class ViewState {
    public final AdSizeParser adSizeParser;
    public final View view;
    public final int position;
    public final boolean hidden;
    public final boolean fullscreen;
    @Nullable
    public final AdWebView webView;

    public ViewState(View view2, @Nullable AdWebView webViewAd, AdSizeParser adSizeParser2, int position2, boolean z, boolean z2) {
        this.view = view2;
        this.webView = webViewAd;
        this.adSizeParser = adSizeParser2;
        this.position = position2;
        this.hidden = z;
        this.fullscreen = z2;
    }
}
