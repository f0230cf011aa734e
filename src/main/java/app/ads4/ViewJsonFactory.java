/*
 * Packs a view's position and size into a JSON object with the keys x, y, width and height.
 */
package app.ads4;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON object of a view's bounds on screen. */
public final class ViewJsonFactory {

  private ViewJsonFactory() {}

  public static JSONObject create(int x, int y, int width, int height) {
    JSONObject json = new JSONObject();
    try {
      json.put("x", x);
      json.put("y", y);
      json.put("width", width);
      json.put("height", height);
    } catch (JSONException e) {
      // On failure the warning is logged and the partly filled object is still returned, never
      // null.
      Logger3.warn("Could not build the view bounds JSON.");
    }
    return json;
  }
}
