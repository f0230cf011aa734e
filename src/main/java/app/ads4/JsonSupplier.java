/*
 * On each get, supplies the JSONObject held in the wrapped inserter's first field after a not-null
 * check.
 */
package app.ads4;

import org.json.JSONObject;

public final class JsonSupplier implements ObjectSupplier {
  public final OfflinePingInserter jsonHolder;

  public JsonSupplier(OfflinePingInserter offlinePingInserter) {
    this.jsonHolder = offlinePingInserter;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if first holds anything other than a JSONObject.
    JSONObject json = (JSONObject) this.jsonHolder.first;
    Preconditions2.checkNotNull(json);
    return json;
  }
}
