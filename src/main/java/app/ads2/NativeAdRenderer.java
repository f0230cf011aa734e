/*
 * Keeps the arguments of a native ad request. When the listener's onFailed fires, it passes the
 * same view, layouts and size back to manager.showNativeAd for another attempt.
 */
package app.ads2;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads.callbacks.Listener;

import com.NativeTemplates.TemplateView;

public final class NativeAdRenderer implements Listener {
    public final AdManager manager;
    public final TemplateView view;
    public final RelativeLayout layout;
    public final FrameLayout frame;
    public final int width;
    public final int height;

    public NativeAdRenderer(final AdManager manager, final TemplateView view, final RelativeLayout layout, final FrameLayout frame, final int width, final int height) {
        this.manager = manager;
        this.view = view;
        this.layout = layout;
        this.frame = frame;
        this.width = width;
        this.height = height;
    }

    /**
     * No failure count is kept, so each failure triggers a new showNativeAd call.
     */
    @Override
    public final void onFailed() {
        manager.showNativeAd(view, layout, frame, width, height);
    }
}
