/*
 * A weak reference to a View, which does not stop the View from being garbage collected.
 */
package app.ads4;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakRef extends WeakReference {
    public ViewWeakRef(View referent) {
        super(referent);
    }
}
