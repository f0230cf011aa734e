package app.ads3;

import com.google.auto.value.AutoValue;

import query.QueryCallback;
import query.QueryOptions;

/**
 * AutoValue generates the concrete subclass, including equals and hashCode.
 */
@AutoValue
public abstract class EncodedEventRecord {

  public abstract QueryCallback getEncoding();

  public abstract long getTimestampMs();

  public abstract QueryOptions getExtras();
}
