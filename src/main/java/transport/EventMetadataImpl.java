/*
 * Builds immutable EventMetadata: callers fill a Builder's fields, then build checks the required
 * ones and freezes them into a Value, whose getters return the stored values unchanged.
 */
package transport;

import java.util.Map;

/** The value class behind {@link EventMetadata}; its builder is what callers use. */
public final class EventMetadataImpl {
  private EventMetadataImpl() {}

  public static final class Builder extends EventMetadata.Builder {
    public String sourceName;
    public Integer optionalCode;
    public EventPriority eventPriority;
    /**
     * Boxed so that null can mean unset; build unboxes them into Value's long fields after the
     * null check, so an unset time never becomes zero.
     */
    public Long eventTime;
    public Long uptimeMs;
    public Map<String, String> metadata;

    public final Builder setSourceName(String sourceName) {
      this.sourceName = sourceName;
      return this;
    }

    public final Builder setEventPriority(EventPriority eventPriority) {
      this.eventPriority = eventPriority;
      return this;
    }

    /** The event; every property but the optional code must have been set. */
    public final EventMetadata build() {
      // optionalCode is the only property allowed to stay null; any other missing one throws, so a
      // builder with just the source name and priority set fails here.
      if (sourceName == null || eventPriority == null || eventTime == null || uptimeMs == null
          || metadata == null) {
        throw new IllegalStateException("Missing required properties of the event");
      }
      // The map is copied into a new HashMap and wrapped unmodifiable, so later changes to the
      // builder's map don't reach the event and readers of getMetadataMap can't change it.
      return new Value(sourceName, optionalCode, eventPriority, eventTime, uptimeMs,
          java.util.Collections.unmodifiableMap(new java.util.HashMap<>(metadata)));
    }
  }

  static final class Value extends EventMetadata {
    private final String sourceName;
    private final Integer optionalCode;
    private final EventPriority eventPriority;
    private final long eventTime;
    private final long uptimeMs;
    private final Map<String, String> metadata;

    Value(String sourceName, Integer optionalCode, EventPriority eventPriority, long eventTime,
        long uptimeMs, Map<String, String> metadata) {
      this.sourceName = sourceName;
      this.optionalCode = optionalCode;
      this.eventPriority = eventPriority;
      this.eventTime = eventTime;
      this.uptimeMs = uptimeMs;
      this.metadata = metadata;
    }

    @Override
    public String getSourceName() {
      return sourceName;
    }

    @Override
    public Integer getOptionalCode() {
      return optionalCode;
    }

    @Override
    public long getUptimeMs() {
      return uptimeMs;
    }

    @Override
    public Map<String, String> getMetadataMap() {
      return metadata;
    }

    @Override
    public EventPriority getEventPriority() {
      return eventPriority;
    }

    @Override
    public long getEventTime() {
      return eventTime;
    }
  }
}
