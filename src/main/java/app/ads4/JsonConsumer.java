/*
 * Callback contract for code that receives a JSONObject.
 */
package app.ads4;

import org.json.JSONObject;

public interface JsonConsumer {
    void accept(JSONObject json);
}
