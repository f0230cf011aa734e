package app.ads4;

import java.util.LinkedHashMap;

public final class ProviderMapBuilder extends FileOrProviderHolder {
  public ProviderMapBuilder(int i) {
    super(i);
  }

  public final void addProvider(String str, Supplier2 supplier2) {
    addProvider((Object) str, supplier2);
  }

  public final MapValueSnapshot build() {
    // Wraps the map built so far, which must be a LinkedHashMap, so insertion order is kept.
    return new MapValueSnapshot((LinkedHashMap) this.value);
  }
}
