/*
 * Value type pairing a user-agent string with a list of date strings.
 */
package app.heartbeat;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class HeartBeatResult {

  public abstract String getUserAgent();

  public abstract List<String> getUsedDates();

}
