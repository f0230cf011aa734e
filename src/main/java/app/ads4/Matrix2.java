/*
 * Immutable value type for a nine-entry transform matrix with four preset rotations. Equality and
 * hashing treat all nine doubles the same way, and toString uses equals to name a preset rotation
 * before falling back to listing every entry.
 */
package app.ads4;

public final class Matrix2 {
    /**
     * Arguments follow the constructor's order, so IDENTITY has scaleX=1, scaleY=1, homogeneousW=1
     * and all else 0; the rotations differ only in their first four arguments, e.g. ROTATE_90 sets
     * skewY=1 and skewX=-1.
     */
    public static final Matrix2 IDENTITY   = new Matrix2(1, 0, 0, 1, 0, 0, 1,  0,  0);
    public static final Matrix2 ROTATE_90 = new Matrix2(0, 1, -1, 0, 0, 0, 1, 0, 0);
    public static final Matrix2 ROTATE_180 = new Matrix2(-1, 0, 0, -1, 0, 0, 1, 0, 0);
    public static final Matrix2 ROTATE_270 = new Matrix2(0, -1, 1, 0, 0, 0, 1, 0, 0);

    public final double homogeneousU;
    public final double homogeneousV;
    public final double homogeneousW;
    public final double scaleX;
    public final double skewY;
    public final double skewX;
    public final double scaleY;
    public final double translateX;
    public final double translateY;

    /**
     * Parameter order is not field order: the four 2x2 entries come first, then u, v, w, then the
     * two translations, so positional calls must follow this list.
     */
    public Matrix2(double scaleX, double skewY, double skewX, double scaleY, double homogeneousU, double homogeneousV, double homogeneousW, double translateX, double translateY) {
        this.homogeneousU = homogeneousU;
        this.homogeneousV = homogeneousV;
        this.homogeneousW = homogeneousW;
        this.scaleX = scaleX;
        this.skewY = skewY;
        this.skewX = skewX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        // An exact class match keeps equals symmetric; only null and other types fail here.
        if (object == null || Matrix2.class != object.getClass())
            return false;
        Matrix2 matrix = (Matrix2) object;
        // Double.compare treats NaN as equal to NaN but 0.0 as different from -0.0, matching
        // doubleToLongBits in hashCode; so a matrix holding -0.0 where ROTATE_180 holds 0 is not
        // equal to it.
        return Double.compare(matrix.scaleX, scaleX) == 0
                && Double.compare(matrix.skewY, skewY) == 0
                && Double.compare(matrix.skewX, skewX) == 0
                && Double.compare(matrix.scaleY, scaleY) == 0
                && Double.compare(matrix.translateX, translateX) == 0
                && Double.compare(matrix.translateY, translateY) == 0
                && Double.compare(matrix.homogeneousU, homogeneousU) == 0
                && Double.compare(matrix.homogeneousV, homogeneousV) == 0
                && Double.compare(matrix.homogeneousW, homogeneousW) == 0;
    }

    @Override
    public final int hashCode() {
        int result;
        long temp;
        // Each double's 64 bits are folded to 32 by xoring the high half into the low half, then
        // combined with the 31-multiplier scheme; e.g. 1.0 has bits 0x3FF0000000000000, which
        // folds to 0x3FF00000, while 0.0 folds to 0.
        temp = Double.doubleToLongBits(homogeneousU);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(homogeneousV);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(homogeneousW);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(scaleX);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(skewY);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(skewX);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(scaleY);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(translateX);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(translateY);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // Presets are matched by value, so any equal instance built elsewhere also prints as its
        // rotation label.
        if (equals(IDENTITY))
            return "Rotate 0°";
        if (equals(ROTATE_90))
            return "Rotate 90°";
        if (equals(ROTATE_180))
            return "Rotate 180°";
        if (equals(ROTATE_270))
            return "Rotate 270°";
        // The fallback names entries a to d for scaleX, skewY, skewX and scaleY.
        return "Matrix{" +
                "u=" + homogeneousU +
                ", v=" + homogeneousV +
                ", w=" + homogeneousW +
                ", a=" + scaleX +
                ", b=" + skewY +
                ", c=" + skewX +
                ", d=" + scaleY +
                ", tx=" + translateX +
                ", ty=" + translateY +
                '}';
    }
}
