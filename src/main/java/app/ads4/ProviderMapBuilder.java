package app.ads4;

import java.util.LinkedHashMap;

/**
 * Collects named providers in insertion order (the map-builder piece of FileOrProviderHolder,
 * which is several classes under one name).
 */
public final class ProviderMapBuilder {
  public final LinkedHashMap value;

  public ProviderMapBuilder(int i) {
    // Initial capacity that holds i entries without resizing.
    this.value = new LinkedHashMap<>(i < 3 ? i + 1 : i < 1073741824 ? (int) (i / 0.75F + 1.0F) : Integer.MAX_VALUE);
  }

  public final void addProvider(Object str, Supplier2 supplier2) {
    if (supplier2 == null) {
      throw new NullPointerException("provider");
    }
    this.value.put(str, supplier2);
  }

  public final MapValueSnapshot build() {
    // Wraps the map built so far, so insertion order is kept.
    return new MapValueSnapshot(this.value);
  }
}
