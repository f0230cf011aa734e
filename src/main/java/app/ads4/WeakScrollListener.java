/*
 * Forwards scroll-change events from a ViewTreeObserver to a listener held only through a
 * WeakReference, so registering does not keep that listener alive. addListener and removeListener
 * add and remove this wrapper. Once the listener has been collected, the next scroll event removes
 * the wrapper from the base class's observer.
 */
package app.ads4;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends ViewTreeListenerBase implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference listenerRef;

    public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
        super(view);
        // Only the listener is held weakly; the view is handed to the base class.
        this.listenerRef = new WeakReference<>(onScrollChangedListener);
    }

    public final void addListener(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnScrollChangedListener(this);
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = (ViewTreeObserver.OnScrollChangedListener) this.listenerRef.get();
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged();
            return;
        }
        // The wrapped listener is gone, so unregister from the observer
        ViewTreeObserver observer = getObserver();
        // When the base class returns no observer, nothing is removed and the event is dropped.
        if (observer != null) {
            removeListener(observer);
        }
    }

    public final void removeListener(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnScrollChangedListener(this);
    }
}
