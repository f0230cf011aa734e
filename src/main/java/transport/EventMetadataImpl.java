package transport;

import java.util.Map;

/** The value class behind {@link EventMetadata}; its builder is what callers use. */
public final class EventMetadataImpl {
  private EventMetadataImpl() {}

  public static final class Builder extends EventMetadata.Builder {
    public String sourceName;
    public Integer optionalCode;
    public EventPriority eventPriority;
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
  }
}
