/*
 * Immutable value that holds a minimum width and height, a rotation in degrees and a positive
 * aspect ratio, and is compared field by field.
 */
package app.ads4;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public final class ViewportSpec {

    @IntRange(from = 0)
    public final int minWidth;
    @IntRange(from = 0)
    public final int minHeight;

    /**
     * The range annotations are lint hints only; the constructor stores the values without
     * checking them.
     */
    @IntRange(from = 0, to = 359)
    public final int rotationDegrees;

    @FloatRange(from = 0, fromInclusive = false)
    public final float aspectRatio;

    public ViewportSpec(
            @IntRange(from = 0) int minWidth,
            @IntRange(from = 0) int minHeight,
            @IntRange(from = 0, to = 359) int rotationDegrees,
            @FloatRange(from = 0, fromInclusive = false) float aspectRatio) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.rotationDegrees = rotationDegrees;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ViewportSpec) {
            ViewportSpec other = (ViewportSpec) obj;
            return minWidth == other.minWidth
                    && minHeight == other.minHeight
                    && rotationDegrees == other.rotationDegrees
                    && aspectRatio == other.aspectRatio;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 7 and folds in each field with a multiplier of 31; the float contributes its
        // raw bit pattern.
        int result = 7;
        result = 31 * result + minWidth;
        result = 31 * result + minHeight;
        result = 31 * result + rotationDegrees;
        result = 31 * result + Float.floatToRawIntBits(aspectRatio);
        return result;
    }
}
