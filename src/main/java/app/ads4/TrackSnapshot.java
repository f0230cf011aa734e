/*
 * An immutable value of ten final fields, compared by value. equals and hashCode both cover every
 * field, so two snapshots built from the same arguments match each other and hash alike.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class TrackSnapshot {
  public final long endUs;
  @Nullable public final MediaPeriodId drmInit;
  public final int flags;
  @Nullable public final MediaPeriodId altDrmInit;
  public final long offsetUs;
  public final int id;
  public final ContextHolder3 altFormat;
  public final long startUs;
  public final ContextHolder3 format;
  public final long sizeBytes;

  /**
   * Stores each argument as given, with no checks. drmInit and altDrmInit may be null.
   */
  public TrackSnapshot(
      long startUs,
      ContextHolder3 format,
      int id,
      @Nullable MediaPeriodId drmInit,
      long endUs,
      ContextHolder3 altFormat,
      int flags,
      @Nullable MediaPeriodId altDrmInit,
      long offsetUs,
      long sizeBytes) {
    this.startUs = startUs;
    this.format = format;
    this.id = id;
    this.drmInit = drmInit;
    this.endUs = endUs;
    this.altFormat = altFormat;
    this.flags = flags;
    this.altDrmInit = altDrmInit;
    this.offsetUs = offsetUs;
    this.sizeBytes = sizeBytes;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    // The identity test short-cuts the comparison. The exact getClass test rejects null and every
    // other type.
    if (this == obj) {
      return true;
    } else if (obj == null || TrackSnapshot.class != obj.getClass()) {
      return false;
    } else {
      TrackSnapshot that = (TrackSnapshot) obj;
      // Primitive fields are compared directly. Object fields go through Util.areEqual, so a null
      // format or DRM data matches only another null.
      return this.startUs == that.startUs
          && this.id == that.id
          && this.endUs == that.endUs
          && this.flags == that.flags
          && this.offsetUs == that.offsetUs
          && this.sizeBytes == that.sizeBytes
          && Util.areEqual(this.format, that.format)
          && Util.areEqual(this.drmInit, that.drmInit)
          && Util.areEqual(this.altFormat, that.altFormat)
          && Util.areEqual(this.altDrmInit, that.altDrmInit);
    }
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode boxes the primitive fields and combines all ten in a fixed order. It must
    // list the same fields that equals compares, or equal snapshots could hash differently.
    return Arrays.hashCode(
        new Object[]{
            this.startUs,
            this.format,
            this.id,
            this.drmInit,
            this.endUs,
            this.altFormat,
            this.flags,
            this.altDrmInit,
            this.offsetUs,
            this.sizeBytes
        });
  }
}
