package app.ads4;

import java.util.HashMap;
import java.util.Map;

/** Answers an ad's message with "htmlLoaded" once its HTML has loaded (moved out of ListPair). */
public final class HtmlLoadedRelay implements BooleanCallback {
  public final Object first;
  public final Object second;

  public HtmlLoadedRelay(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onResult(boolean result) {
    MessageRelay signalFetcher = (MessageRelay) this.first;
    Map<String, String> map = (Map<String, String>) this.second;

    Map<String, String> loadedMap = new HashMap<String, String>();
    loadedMap.put("messageType", "htmlLoaded");
    // The reply echoes the incoming "id". A missing id is sent as null.
    loadedMap.put("id", map.get("id"));
    signalFetcher.target.send(loadedMap);
  }
}
