/*
 * Drives one frame of a floating button animation: each tick reads the animator's Float value as a
 * rate and writes alpha, scale, a shadow size and an image matrix onto owner.while_. All start and
 * end values are fixed at construction, so one instance serves one animation run. The shadow size
 * is stored in owner.catch_ and also handed with imageMatrix to owner.do__2 before the matrix is
 * applied to the view.
 */
package fab;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.xb;

import app.motion.Easings;
import util.MathUtils;

public final class FabAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final float startAlpha;
  public final float endAlpha;
  public final float startScaleX;
  public final float endScaleX;
  public final float startScaleY;
  public final float startShadowSize;
  public final float endShadowSize;
  public final Matrix imageMatrix;
  public final xb owner;

  public FabAnimationUpdater(
      xb owner,
      float startAlpha, float endAlpha,
      float startScaleX, float endScaleX,
      float startScaleY,
      float startShadowSize, float endShadowSize,
      Matrix imageMatrix) {
    this.owner = owner;
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
    this.startScaleX = startScaleX;
    this.endScaleX = endScaleX;
    this.startScaleY = startScaleY;
    this.startShadowSize = startShadowSize;
    this.endShadowSize = endShadowSize;
    this.imageMatrix = imageMatrix;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // getAnimatedValue must yield a Float; any other value type fails this cast with a
    // ClassCastException.
    float rate = (Float) animation.getAnimatedValue();
    owner.while_.setAlpha(
        Easings.clampedMap(startAlpha, endAlpha, 0.0f, 0.2f, rate));
    // Linear interpolation: startScaleX 0.5, endScaleX 1 and rate 0.4 give 0.5 * 0.4 + 0.5 = 0.7.
    owner.while_.setScaleX(
        (endScaleX - startScaleX) * rate + startScaleX);
    // Both axes scale towards the same end value.
    owner.while_.setScaleY(
        (endScaleX - startScaleY) * rate + startScaleY);
    owner.catch_ =
        MathUtils.interpolate(endShadowSize, startShadowSize, rate, startShadowSize);
    owner.do__2(
        MathUtils.interpolate(endShadowSize, startShadowSize, rate, startShadowSize),
        imageMatrix);
    // Runs after do__2, so the view receives imageMatrix in whatever state do__2 leaves it.
    owner.while_.setImageMatrix(imageMatrix);
  }
}
