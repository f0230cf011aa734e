/*
 * Reads the carrier frequency, in hertz, of the satellite at a given index from a GnssStatus.
 */
package text;

import android.location.GnssStatus;

/**
 * Wraps {@link GnssStatus#getCarrierFrequencyHz(int)}.
 */
public final class GnssStatusUtil {
    public static float getCarrierFrequency(GnssStatus gnssStatus, int index) {
        return gnssStatus.getCarrierFrequencyHz(index);
    }
}
