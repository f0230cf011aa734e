/*
 * Returns the baseband carrier-to-noise density in dB-Hz for the satellite at the given index.
 */
package app.system;

import android.location.GnssStatus;

public final class GnssBasebandReader
{
    public static float basebandCn0(GnssStatus gnssStatus, int index)
    {
        return gnssStatus.getBasebandCn0DbHz(index);
    }
}
