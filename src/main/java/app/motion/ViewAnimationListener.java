/*
 * Callback pair for the start and end of an animation on a view of type T.
 */
package app.motion;

import android.view.View;

public interface ViewAnimationListener<T extends View> {
    void onAnimationStart();

    void onAnimationEnd();
}
