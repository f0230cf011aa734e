package app.ads4;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * WeakScrollListener's sibling for layout passes: holds the wrapped listener weakly, and once it is
 * collected the next layout pass unregisters this wrapper.
 */
public final class GlobalLayoutAttacher extends ViewTreeListenerBase implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference listenerRef;

    public GlobalLayoutAttacher(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        this.listenerRef = new WeakReference<>(listener);
    }

    public final void attach(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) this.listenerRef.get();
        if (listener != null) {
            listener.onGlobalLayout();
            return;
        }
        ViewTreeObserver observer = getObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
        }
    }
}
