/*
 * Linear float evaluator that snaps any result below 0.1, negatives included, to 0; from 0 to 1 at
 * fraction 0.05 it yields 0.
 */
package fab;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

public final class ThresholdFloatEvaluator implements TypeEvaluator<Float> {

  public FloatEvaluator floatEvaluator = new FloatEvaluator();

  @Override
  public Float evaluate(float fraction, @NonNull Float startValue, @NonNull Float endValue) {
    float result = floatEvaluator.evaluate(fraction, startValue, endValue);
    return result < 0.1f ? 0f : result;
  }
}
