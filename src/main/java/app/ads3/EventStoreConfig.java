/*
 * Immutable settings for an event store made of five limits. Equality with any
 * AbstractEventStoreConfig is checked through its getters, hashCode mixes the same five fields,
 * and toString prints each of them.
 */
package app.ads3;

import strings.MessageBuilder;

public final class EventStoreConfig extends AbstractEventStoreConfig {
  public final long maxStorageSizeInBytes;
  public final int loadBatchSize;
  public final int criticalSectionEnterTimeoutMs;
  public final long eventCleanUpAge;
  public final int maxBlobByteSizePerRow;

  public EventStoreConfig(
      long maxStorageSizeInBytes,
      int loadBatchSize,
      int criticalSectionEnterTimeoutMs,
      long eventCleanUpAge,
      int maxBlobByteSizePerRow) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through its getters, not its fields, so an instance of another
    // subclass with the same five values counts as equal.
    if (o instanceof AbstractEventStoreConfig) {
      AbstractEventStoreConfig that = (AbstractEventStoreConfig) o;
      return maxStorageSizeInBytes == that.getMaxStorageSizeInBytes()
          && loadBatchSize == that.getLoadBatchSize()
          && criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs()
          && eventCleanUpAge == that.getEventCleanUpAge()
          && maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from 1000003, then for each field in the same order as equals it XORs in the value
    // and multiplies by 1000003, so equal configs always give equal hashes.
    int h = 1000003;
    // A long is folded into an int by XOR-ing its high and low halves. Example: 0x100000001 gives
    // 1 ^ 0x100000001 = 0x100000000, which casts to 0.
    h ^= (int) ((maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes);
    h *= 1000003;
    h ^= loadBatchSize;
    h *= 1000003;
    h ^= criticalSectionEnterTimeoutMs;
    h *= 1000003;
    h ^= (int) ((eventCleanUpAge >>> 32) ^ eventCleanUpAge);
    h *= 1000003;
    h ^= maxBlobByteSizePerRow;
    return h;
  }

  @Override
  public final String toString() {
    return MessageBuilder.start("EventStoreConfig{maxStorageSizeInBytes=")
            .append(maxStorageSizeInBytes)
            .append(", loadBatchSize=")
            .append(loadBatchSize)
            .append(", criticalSectionEnterTimeoutMs=")
            .append(criticalSectionEnterTimeoutMs)
            .append(", eventCleanUpAge=")
            .append(eventCleanUpAge)
            .append(", maxBlobByteSizePerRow=")
            .append(maxBlobByteSizePerRow)
            .append("}")
            .toString();
  }

  /**
   * These getters implement the abstract base and are what another instance's equals reads from
   * this one.
   */
  @Override
  public final int getCriticalSectionEnterTimeoutMs() {
    return criticalSectionEnterTimeoutMs;
  }

  @Override
  public final int getLoadBatchSize() {
    return loadBatchSize;
  }

  @Override
  public final long getEventCleanUpAge() {
    return eventCleanUpAge;
  }

  @Override
  public final int getMaxBlobByteSizePerRow() {
    return maxBlobByteSizePerRow;
  }

  @Override
  public final long getMaxStorageSizeInBytes() {
    return maxStorageSizeInBytes;
  }
}
