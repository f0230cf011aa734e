package transport;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class EventMetadata {

  /**
   * Returns the metadata value for the given key parsed as an int, or 0 if it is not set.
   */
  public final int getIntValue(String key) {
    // Throws a NumberFormatException when the stored value is not a decimal integer.
    String value = (String) getMetadataMap().get(key);
    return value == null ? 0 : Integer.valueOf(value).intValue();
  }

  /**
   * Get a builder pre-filled with the values of this instance.
   */
  public final EventMetadataImpl.Builder toBuilder() {
    EventMetadataImpl.Builder builder = new EventMetadataImpl.Builder();
    builder.setSourceName(getSourceName());
    builder.optionalCode = getOptionalCode();
    builder.setEventPriority(getEventPriority());
    builder.eventTime = getEventTime();
    builder.uptimeMs = getUptimeMs();
    // The map is copied, so edits made through the builder never change this instance.
    builder.metadata = new HashMap<>(getMetadataMap());
    return builder;
  }

  /** Get a metadata element corresponding to the given key or an empty string. */
  public final String getStringOrEmpty(String key) {
    String value = (String) getMetadataMap().get(key);
    return value == null ? "" : value;
  }

  public abstract String getSourceName();

  @Nullable
  public abstract Integer getOptionalCode();

  public abstract long getUptimeMs();

  public abstract Map<String, String> getMetadataMap();

  public abstract EventPriority getEventPriority();

  public abstract long getEventTime();

  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * Add a metadata item to the event.
     *
     * @param key a key identifying the metadata item.
     * @param value a value for the key.
     * @throws IllegalStateException if the metadata map has not been set.
     */
    public final void addMetadata(String key, String value) {
      Map<String, String> metadata = ((EventMetadataImpl.Builder) this).metadata;
      if (metadata == null) {
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
      }
      metadata.put(key, value);
    }
  }
}
