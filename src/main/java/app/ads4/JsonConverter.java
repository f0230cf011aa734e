/*
 * Converts an object into a JSONObject and may throw JSONException.
 */
package app.ads4;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter {
  JSONObject toJson(Object obj) throws JSONException;
}
