/*
 * Immutable float scale plus its value in thousandths rounded to the nearest int, so 1.25f gives
 * 1250. equals compares only scale with ==, so 0.0f and -0.0f are equal yet hash differently by
 * raw bits, and a NaN instance equals only itself.
 */
package app.ads4;

public final class ScaleFactor {

    public final float scale;
    public final int scaleMilli;

    public static final ScaleFactor UNIT = new ScaleFactor(1.0f);

    public ScaleFactor(float f) {
        this.scale = f;
        this.scaleMilli = Math.round(f * 1000.0f);
    }

    @Override
    public final int hashCode() {
        // Combines the raw bits of scale with a fixed term built from 1.0f; that term never
        // varies, so it only offsets the result.
        int ret = 31 * (Float.floatToRawIntBits(this.scale) + 527);
        return Float.floatToRawIntBits(1.0f) + ret;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            return this.scale == ((ScaleFactor) o).scale;
        }
        return false;
    }
}
