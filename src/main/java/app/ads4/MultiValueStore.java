package app.ads4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Collects values under string keys, keeping every value added for a key. */
public final class MultiValueStore {

  public final util.Clock listener;
  public final HashMap valuesByKey = new HashMap();
  public final HashMap cache = new HashMap();

  public MultiValueStore(util.Clock listener) {
    this.listener = listener;
  }

  /**
   * The list is created on the first add for a key; duplicate values are kept in insertion order.
   */
  public final void addValue(String key, String value) {
    if (!valuesByKey.containsKey(key)) {
      valuesByKey.put(key, new ArrayList());
    }
    ((List) valuesByKey.get(key)).add(value);
  }
}
