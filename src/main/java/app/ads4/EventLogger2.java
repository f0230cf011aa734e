package app.ads4;

import java.util.Map;

import org.json.JSONObject;

/**
 * Receives named events with their parameters.
 */
public interface EventLogger2 {
  /**
   * Logs an event.
   *
   * @param eventName The event name.
   * @param eventParamsJson The event parameters in JSON format.
   */
  void logEvent(String eventName, JSONObject eventParamsJson);

  /**
   * Same as logEvent, but the parameters are passed as a map instead of JSON.
   */
  void logEventWithParams(String eventName, Map eventParams);
}
