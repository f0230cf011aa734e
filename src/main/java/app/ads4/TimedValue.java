package app.ads4;

/** Container class for a {@code long} timestamp and a {@code boolean} flag. */
public final class TimedValue {
  public final long timestamp;
  public final boolean enabled;
  public final int count;

  /**
   * Parameters come as count, enabled, timestamp, the reverse of the field order.
   */
  public TimedValue(int count, boolean enabled, long timestamp) {
    this.timestamp = timestamp;
    this.enabled = enabled;
    this.count = count;
  }
}
