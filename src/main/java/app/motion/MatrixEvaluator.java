/*
 * Blends two matrices entry by entry over all nine values and returns one reused Matrix, so a
 * caller that keeps a result must copy it before the next evaluate.
 */
package app.motion;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final Matrix tempMatrix = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(startValues);
        endValue.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            // endValues is overwritten in place, and each entry is read before it is written.
            // Example: start 0, end 4 and fraction 0.25 give 1.
            endValues[i] = startValues[i] + fraction * (endValues[i] - startValues[i]);
        }
        tempMatrix.setValues(endValues);
        return tempMatrix;
    }
}
