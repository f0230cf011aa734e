package util;

/** Linear interpolation as the callers write it: (to - from) * fraction + base. */
public final class MathUtils {
    private MathUtils() {
    }

    public static float lerp(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }

    public static float interpolate(float to, float from, float fraction, float base) {
        return lerp(to, from, fraction, base);
    }
}
