package app.ads4;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** Provides either a JSON object or a set of signals, chosen by {@link #type}. */
public final class JsonSetProvider implements ObjectSupplier {
  public final Object first;
  public final Supplier2 second;
  public final int type;

  public JsonSetProvider(Object first, Supplier2 second, int type) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object get() {
    switch (this.type) {
      case 0:
        // Type 0 reads through second's provider field, so second must be a ResultSupplier2.
        AdConfigResult result = (AdConfigResult) ((ResultSupplier2) this.second).provider.get();
        Preconditions2.checkNotNull(result);
        JSONObject data = result.json;
        // Without a stored JSON object, parse the response body instead.
        if (data == null) {
          data = null;
          // A body that fails to parse yields null rather than an exception.
          try {
            data = new JSONObject(result.response.body);
          } catch (JSONException e) {
            // Fall through.
          }
        }
        return data;
      default:
        // Any type other than 0 lands here, and first must be a SignalProvider2.
        Set set = ((SignalProvider2) this.first).getSignalsForSlot((Input) this.second.get());
        Preconditions2.checkNotNull(set);
        return set;
    }
  }
}
