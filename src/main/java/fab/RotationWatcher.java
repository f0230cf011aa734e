/*
 * Pre-draw listener that caches the view's rotation in host.break_ and calls host.final_ only when
 * it changed; returning true lets each draw proceed.
 */
package fab;

import android.view.ViewTreeObserver;

public final class RotationWatcher implements ViewTreeObserver.OnPreDrawListener {
  public final com.google.android.material.floatingactionbutton.xb host;

  public RotationWatcher(com.google.android.material.floatingactionbutton.xb host) {
    this.host = host;
  }

  @Override
  public boolean onPreDraw() {
    float rotation = host.while_.getRotation();
    if (host.break_ != rotation) {
      host.break_ = rotation;
      host.final_();
    }
    return true;
  }
}
