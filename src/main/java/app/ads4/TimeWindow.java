/*
 * Immutable record of a type code, a format that may be null, and start and end values.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class TimeWindow {

  public final int type;

  @Nullable
  public final MediaFormat2 format;

  public final long start;

  public final long end;

  public TimeWindow(int type, @Nullable MediaFormat2 format, long start, long end) {
    this.type = type;
    this.format = format;
    this.start = start;
    this.end = end;
  }
}
