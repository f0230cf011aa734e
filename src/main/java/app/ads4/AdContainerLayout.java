/*
 * Wraps one child view in a frame that fills its parent. Every touch event passing through is
 * handed to the stored zzas object without being intercepted. Any AdWebView children are destroyed
 * when all children are removed.
 */
package app.ads4;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.internal.util.zzas;

import java.util.ArrayList;

public final class AdContainerLayout extends FrameLayout {
    public final zzas touchListener;

    public AdContainerLayout(Context context, @NonNull View view, @NonNull zzas zzas) {
        super(context);
        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        addView(view);
        this.touchListener = zzas;
    }

    @Override
    public final void removeAllViews() {
        // Ad web views among the children are destroyed once they have been removed.
        ArrayList<AdWebView> adWebViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != null && (view instanceof AdWebView)) {
                adWebViews.add((AdWebView) view);
            }
        }
        // Children are gathered first because getChildAt sees nothing once the views are removed;
        // each web view is destroyed only after it is detached.
        super.removeAllViews();
        int count = adWebViews.size();
        for (int i = 0; i < count; i++) {
            adWebViews.get(i).destroy();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        this.touchListener.zzm(motionEvent);
        // Returning false lets the event continue to the children, so the listener only observes
        // it.
        return false;
    }
}
