package media;

import ApiNotifier.ConfigKeys;

import format.ConfigSection;

/** A video frame size: width, height, rotation still to apply (degrees) and the pixel width/height ratio. */
public final class ScaledSize implements ConfigSection {
    public static final String firstKey = ConfigKeys.keyFor(0);
    public static final String secondKey = ConfigKeys.keyFor(1);
    public static final String thirdKey = ConfigKeys.keyFor(2);
    public static final String scaleKey = ConfigKeys.keyFor(3);

    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelRatio;

    public ScaledSize(int width, int height, int rotationDegrees, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelRatio = pixelRatio;
    }
}
