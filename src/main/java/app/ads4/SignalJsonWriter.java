package app.ads4;

import org.json.JSONException;
import org.json.JSONObject;

/** Plain stand-in for the Open Measurement SDK's JSON helper (not rebuilt): puts a value under its name. */
public final class SignalJsonWriter {
    private SignalJsonWriter() {
    }

    public static void put(JSONObject json, String name, SignalValue value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            // A null name is not stored.
        }
    }
}
