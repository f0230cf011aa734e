/*
 * Immutable pair of a nullable ParcelableRequest error and an AdSignalMarker data value, both
 * stored as given.
 */
package app.ads4;

import javax.annotation.Nullable;

public final class AdResponseHolder {
  public final @Nullable ParcelableRequest error;
  public final AdSignalMarker data;

  public AdResponseHolder(ParcelableRequest error, AdSignalMarker data) {
    this.error = error;
    this.data = data;
  }
}
