/*
 * Abstract AutoValue type whose generated subclass holds an EventMetadata, a millisecond timestamp
 * and a PriorityLevel.
 */
package app.ads3;

import com.google.auto.value.AutoValue;

import transport.EventMetadata;
import transport.PriorityLevel;

@AutoValue
public abstract class EncodedEventRecord {

  public abstract EventMetadata getEncoding();

  public abstract long getTimestampMs();

  public abstract PriorityLevel getExtras();
}
