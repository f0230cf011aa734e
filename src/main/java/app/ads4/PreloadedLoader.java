/*
 * Wraps a fixed body and a signals JSON string into a request/response object and returns it as an
 * already completed future; the apply input is ignored.
 */
package app.ads4;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreloadedLoader implements FutureMapper {
  public final String body;
  public final String signals;

  public PreloadedLoader(String body, String signals) {
    this.body = body;
    this.signals = signals;
  }

  @Override
  public final ListenableFuture apply(Object input) throws JSONException {
    String body = this.body;
    String signals = this.signals;
    JSONObject meta = new JSONObject();
    JSONObject payload = new JSONObject();
    JSONObject descriptor = new JSONObject();
    try {
      descriptor.put("headers", new JSONObject());
      descriptor.put("body", body);
      // base_url is always empty.
      payload.put("base_url", /* baseUrl= */ "");
      // A malformed signals string fails here and is rethrown as a new JSONException whose message
      // carries the original's cause.
      payload.put("signals", new JSONObject(signals));
      meta.put("request", payload);
      meta.put("response", descriptor);
      meta.put("flags", new JSONObject());
    } catch (JSONException e) {
      throw new JSONException("Preloaded loader: ".concat(String.valueOf(e.getCause())));
    }
    return Futures.immediateValueFuture(meta);
  }
}
