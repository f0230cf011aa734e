/*
 * Key identified by timestamp and code source. The name is carried but ignored by both equals and
 * hashCode.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class TimestampKey {
  public final long timestamp;
  public final int codeSource;
  public final String name;

  public TimestampKey(int codeSource, long timestamp, String name) {
    this.timestamp = timestamp;
    this.name = name;
    this.codeSource = codeSource;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (obj != null && (obj instanceof TimestampKey)) {
      TimestampKey other = (TimestampKey) obj;
      return (other.timestamp == this.timestamp) && (other.codeSource == this.codeSource);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long timestamp = this.timestamp;
    // The hash uses only the low 32 bits of the timestamp. This stays consistent with equals
    // because equal keys share a timestamp, but keys that differ only in code source collide.
    return (int) timestamp;
  }
}
