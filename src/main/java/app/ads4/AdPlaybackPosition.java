/*
 * Value object for a playback position within a period, optionally inside an ad; -1 in the ad
 * indices means no ad. Equality and hashing cover all five fields.
 */
package app.ads4;

import androidx.annotation.Nullable;

public class AdPlaybackPosition {
  public final int adGroupIndex;
  public final int adIndexInAdGroup;
  public final long positionUs;
  public final int nextAdGroupIndex;
  public final Object periodUid;

  /**
   * Content position: both ad indices and the next ad group index are -1, so isAd returns false.
   */
  public AdPlaybackPosition(Object periodUid, long positionUs) {
    this(periodUid, -1, -1, positionUs, -1);
  }

  public AdPlaybackPosition(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long positionUs, int nextAdGroupIndex) {
    this.periodUid = periodUid;
    this.adGroupIndex = adGroupIndex;
    this.adIndexInAdGroup = adIndexInAdGroup;
    this.positionUs = positionUs;
    this.nextAdGroupIndex = nextAdGroupIndex;
  }

  /**
   * Copy constructor; the new object shares the same periodUid reference.
   */
  public AdPlaybackPosition(AdPlaybackPosition adPlaybackPosition) {
    this.periodUid = adPlaybackPosition.periodUid;
    this.adGroupIndex = adPlaybackPosition.adGroupIndex;
    this.adIndexInAdGroup = adPlaybackPosition.adIndexInAdGroup;
    this.positionUs = adPlaybackPosition.positionUs;
    this.nextAdGroupIndex = adPlaybackPosition.nextAdGroupIndex;
  }

  /**
   * Only adGroupIndex decides this; a position counts as an ad whenever it names an ad group.
   */
  public final boolean isAd() {
    return this.adGroupIndex != -1;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AdPlaybackPosition)) {
      return false;
    }
    AdPlaybackPosition adPlaybackPosition = (AdPlaybackPosition) obj;
    // periodUid must be non-null on this object, since equals is called on it.
    return this.periodUid.equals(adPlaybackPosition.periodUid) && this.adGroupIndex == adPlaybackPosition.adGroupIndex && this.adIndexInAdGroup == adPlaybackPosition.adIndexInAdGroup && this.positionUs == adPlaybackPosition.positionUs && this.nextAdGroupIndex == adPlaybackPosition.nextAdGroupIndex;
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31, the usual seed; positionUs is cast to int, so only its low 32 bits take part
    // in the hash.
    return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.positionUs)) * 31) + this.nextAdGroupIndex;
  }
}
