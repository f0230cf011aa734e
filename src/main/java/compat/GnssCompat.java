/*
 * Asks a GnssStatus whether the satellite at the given index reports a carrier frequency.
 */
package compat;

import android.location.GnssStatus;

public final class GnssCompat {

  public static boolean hasCarrierFrequencyHz(GnssStatus status, int satelliteIndex) {
    return status.hasCarrierFrequencyHz(satelliteIndex);
  }

}
