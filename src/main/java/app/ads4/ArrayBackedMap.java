package app.ads4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map held in two parts, as EntryIterator walks it: the first entries (Map.Entry) in entryList,
 * read by index, and the rest in backingMap. Once immutable is set, changes fail.
 */
public class ArrayBackedMap {
  /** Counts the removals made through removeAt, over all maps. */
  public static int modCount;
  public final List entryList = new ArrayList();
  public final Map backingMap = new HashMap();
  public boolean immutable;

  public final void ensureMutable() {
    if (this.immutable) {
      throw new UnsupportedOperationException();
    }
  }

  /** Removes the list entry at index (later entries shift down one) and returns its value. */
  public final Object removeAt(int index) {
    ensureMutable();
    modCount++;
    return ((Map.Entry) this.entryList.remove(index)).getValue();
  }
}
