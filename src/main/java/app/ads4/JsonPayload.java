/*
 * Pairs a payload id with its JSON object, both fixed at construction.
 */
package app.ads4;

import org.json.JSONObject;

public final class JsonPayload {
    public final JSONObject payload;
    public final String payloadId;

    public JsonPayload(String payloadId, JSONObject payload) {
        this.payloadId = payloadId;
        this.payload = payload;
    }
}
