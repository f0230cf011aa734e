/*
 * Immutable value object whose three constructor values are read back through the TrackDescriptor
 * accessors: getLabel gives clientVersion, isEnabled gives shouldGetAdvertisingId, and isDefault
 * gives isGooglePlayServicesAvailable. equals and hashCode both dereference clientVersion, so it
 * must be non-null for them to work.
 */
package app.ads4;

/** {@link TrackDescriptor} holding a client version and two flags. */
public final class AdShield2Options extends TrackDescriptor {
  public final String clientVersion;
  public final boolean shouldGetAdvertisingId;
  public final boolean isGooglePlayServicesAvailable;

  public AdShield2Options(
      String clientVersion,
      boolean shouldGetAdvertisingId,
      boolean isGooglePlayServicesAvailable) {
    this.clientVersion = clientVersion;
    this.shouldGetAdvertisingId = shouldGetAdvertisingId;
    this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
  }

  @Override
  public final String getLabel() {
    return clientVersion;
  }

  @Override
  public final boolean isEnabled() {
    return shouldGetAdvertisingId;
  }

  @Override
  public final boolean isDefault() {
    return isGooglePlayServicesAvailable;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof TrackDescriptor) {
      boolean isEqual;
      isEqual = false;
      TrackDescriptor trackDescriptor = (TrackDescriptor) obj;
      // The other side is read through its accessors, not its fields, so any TrackDescriptor
      // subtype that reports the same label and flags counts as equal.
      boolean matches =
          this.clientVersion.equals(trackDescriptor.getLabel())
              && this.shouldGetAdvertisingId == trackDescriptor.isEnabled()
              && this.isGooglePlayServicesAvailable == trackDescriptor.isDefault();

      if (matches) {
        isEqual = true;
      }
      return isEqual;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int i = this.clientVersion.hashCode();
    boolean b = this.shouldGetAdvertisingId;
    // Fields are folded in the same order equals compares them: XOR with 1000003, then multiply by
    // it; each boolean contributes 1231 for true and 1237 for false, as Boolean.hashCode does.
    return ((((i ^ 1000003) * 1000003) ^ (b ? 1231 : 1237)) * 1000003)
        ^ (this.isGooglePlayServicesAvailable ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "AdShield2Options{clientVersion="
        + this.clientVersion
        + ", shouldGetAdvertisingId="
        + this.shouldGetAdvertisingId
        + ", isGooglePlayServicesAvailable="
        + this.isGooglePlayServicesAvailable
        + "}";
  }
}
