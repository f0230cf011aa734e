/*
 * Turns a parsed JSON array into a future. An empty array fails with AdLoadException(3). An
 * adCount above 1 gives one combined future over exactly adCount per-item futures. Otherwise only
 * element 0 is parsed, wrapped with SingleResultTransform on the factory's executor.
 */
package app.ads4;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/** Parses a JSON array into a single future or a combined future of several items. */
public final class JsonArrayParser implements FutureMapper {

  public JsonArrayParser(JsonParserFactory parserFactory, AdLoadContext config,
      AdRequestInfo instanceParser) {
    this.parserFactory = parserFactory;
    this.config = config;
    this.itemParser = instanceParser;
  }

  @Override
  public final ListenableFuture apply(Object input) throws JSONException {
    JsonParserFactory parserFactory = this.parserFactory;
    AdLoadContext config = this.config;
    AdRequestInfo itemParser = this.itemParser;
    JSONArray array = (JSONArray) input;
    ListenableFuture future;
    if (array.length() == 0) {
      AdLoadException error = new AdLoadException(3);
      future = new FailedFuture(error);
    } else {
      int adCount = ((ResponseSettings) config.response.settings).adCount;
      int i = 0;
      if (adCount > 1) {
        int length = array.length();
        // The counter holds how many real entries will be parsed, capped at adCount. With 5
        // entries and adCount 3 it is 3; with 2 entries and adCount 3 it is 2.
        parserFactory.loadCounter.setCount(
            Math.min(length, ((ResponseSettings) config.response.settings).adCount));
        ArrayList list = new ArrayList<>(((ResponseSettings) config.response.settings).adCount);
        // The loop is bounded by adCount, not by the array length, so entries past adCount are
        // ignored and short arrays are padded.
        for (; i < ((ResponseSettings) config.response.settings).adCount; i++) {
          if (i < length) {
            list.add(parserFactory.parseItem(config, itemParser, array.getJSONObject(i)));
          } else {
            // Missing entries are filled with failed futures.
            AdLoadException error = new AdLoadException(3);
            list.add(new FailedFuture(error));
          }
        }
        future = Futures.allAsList(list);
      } else {
        // An adCount of 0 or 1 takes this path, and any further array entries are ignored.
        future = Futures.catchingFuture(
            parserFactory.parseItem(config, itemParser, array.getJSONObject(0)),
            SingleResultTransform.INSTANCE, parserFactory.executor);
      }
    }
    return future;
  }

  public final JsonParserFactory parserFactory;
  public final AdLoadContext config;
  public final AdRequestInfo itemParser;
}
