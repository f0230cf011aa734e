/*
 * Accepts a value, casts it to JSONObject and does nothing further.
 */
package app.ads4;

import org.json.JSONObject;

public final class JsonNoOpHandler implements ObjectSink {
    @Override
    public final void accept(Object value) {
        JSONObject json = (JSONObject) value;
    }
}
