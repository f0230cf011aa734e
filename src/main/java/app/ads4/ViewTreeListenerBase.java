package app.ads4;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/** A view-tree listener that holds its view weakly, so it never keeps the view alive. */
public abstract class ViewTreeListenerBase {
    public final WeakReference viewRef;

    public ViewTreeListenerBase(View view) {
        this.viewRef = new WeakReference(view);
    }

    /** The view's tree observer; null once the view is gone or its observer is no longer alive. */
    @Nullable
    public final ViewTreeObserver getObserver() {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer == null || !observer.isAlive()) {
            return null;
        }
        return observer;
    }
}
