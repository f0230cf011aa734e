package app.ads4;

import android.content.Context;

/**
 * Plain stand-in for ExoPlayer's bandwidth meter (not rebuilt): a player-engine piece.
 * forContext hands back a meter that keeps its context and measures nothing.
 */
public final class DeviceInfoUtils {
    public final Context context;

    private DeviceInfoUtils(Context context) {
        this.context = context;
    }

    public static DeviceInfoUtils forContext(Context context) {
        return new DeviceInfoUtils(context);
    }
}
