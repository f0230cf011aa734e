/*
 * Reports whether the satellite at svIndex has a baseband carrier-to-noise density value.
 */
package app.gnss.util;

import android.location.GnssStatus;

public final class GnssStatusUtil {

    public static boolean isBasebandCn0Available(GnssStatus status, int svIndex) {
        return status.hasBasebandCn0DbHz(svIndex);
    }
}
