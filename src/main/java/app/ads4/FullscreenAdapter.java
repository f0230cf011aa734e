/*
 * Abstract callbacks a subclass fills in for attaching to a FrameLayout, showing, hiding and views
 * being added.
 */
package app.ads4;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FullscreenAdapter {
    public abstract void onAttach(FrameLayout frameLayout);

    public abstract void onHide();

    public abstract void onShow();

    public abstract void onViewAdded(View view);
}
