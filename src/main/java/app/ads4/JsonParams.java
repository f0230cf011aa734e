/*
 * Writes a "params" object into a JsonWriter whose enclosing object is already open. The object
 * holds a nested "firstline" object with the integer code, then one string field for each map
 * entry.
 */
package app.ads4;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonParams implements JsonSerializable {
  public final int lineCode;
  public final Map params;

  public JsonParams(int i, Map map) {
    this.lineCode = i;
    this.params = map;
  }

  @Override
  public final void writeJson(JsonWriter jsonWriter) throws IOException {
    int lineCode = this.lineCode;
    Map params = this.params;
    // name() is only valid inside an open object, so the caller must have begun one.
    jsonWriter.name("params").beginObject();
    jsonWriter.name("firstline").beginObject();
    jsonWriter.name("code").value(lineCode);
    jsonWriter.endObject();
    // Map entries go after "firstline" but inside "params". A null map adds nothing, and null keys
    // or values are written as "null".
    writeMap(jsonWriter, params);
    jsonWriter.endObject();
  }

  /** Writes each entry of the map (none when it is null) as a field of the open object. */
  private static void writeMap(JsonWriter jsonWriter, Map params) throws IOException {
    if (params == null) {
      return;
    }
    for (Object entry : params.entrySet()) {
      Map.Entry e = (Map.Entry) entry;
      jsonWriter.name(String.valueOf(e.getKey())).value(String.valueOf(e.getValue()));
    }
  }
}
