/*
 * Concrete HeartBeatResult that keeps both fields as passed in, with equals and hashCode based on
 * their values.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResultValue extends HeartBeatResult {

  public final String userAgent;
  public final List<String> usedDates;

  public HeartBeatResultValue(String userAgent, ArrayList<String> usedDates) {
    // userAgent must be non-null; usedDates is not checked, yet equals and hashCode call methods
    // on it.
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public String getUserAgent() {
    return userAgent;
  }

  @Override
  public List<String> getUsedDates() {
    return usedDates;
  }

  @Override
  public String toString() {
    return "HeartBeatResult{"
        + "userAgent=" + userAgent + ", "
        + "usedDates=" + usedDates + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any HeartBeatResult implementation by comparing its getters field by field.
    if (o instanceof HeartBeatResult) {
      HeartBeatResult that = (HeartBeatResult) o;
      return (this.userAgent.equals(that.getUserAgent()))
           && (this.usedDates.equals(that.getUsedDates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1 * 1000003) ^ userAgent hash) * 1000003 ^ usedDates hash, letting int overflow
    // wrap around.
    int h = 1;
    h *= 1000003;
    h ^= this.userAgent.hashCode();
    h *= 1000003;
    h ^= this.usedDates.hashCode();
    return h;
  }

}
