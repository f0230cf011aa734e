/*
 * Contract for turning a JSON object into a value, possibly throwing JSONException.
 */
package app.ads4;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    Object parse(JSONObject obj) throws JSONException;
}
