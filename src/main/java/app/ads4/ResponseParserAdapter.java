/*
 * Turns an ad unit id and its JSON response into an AdLoadRequest. The resolver picks the adapter,
 * and a new empty listener proxy is attached, which AdLoaderAdapter.buildAd later fills through
 * setListener.
 */
package app.ads4;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class ResponseParserAdapter implements JsonResponseParser {

  public final AdapterResolver parser;

  public ResponseParserAdapter(AdapterResolver parser) {
    this.parser = parser;
  }

  @Nullable
  @Override
  public final AdLoadRequest parse(String adUnitId, JSONObject rawResponse) throws WrappedException4 {
    AdapterHandle adapter = parser.resolve(adUnitId, rawResponse);
    AdapterListenerProxy holder = new AdapterListenerProxy();
    return new AdLoadRequest(adapter, holder, adUnitId);
  }
}
