package app.ads4;

import org.json.JSONObject;

/**
 * A pair of a {@link JSONObject} and a {@link Response}.
 */
public final class JsonWithValue {

  /**
   * Both fields are assigned as given. Null is not rejected.
   */
  public final JSONObject json;
  public final Response value;

  public JsonWithValue(JSONObject json, Response value) {
    this.json = json;
    this.value = value;
  }
}
