/*
 * Iterator over an ArrayBackedMap that first walks the map's entry list by index and then the
 * entries of its backing map. index points at the last returned entry and starts at -1. remove
 * deletes either from the list or through the backing iterator, depending on where index lies.
 */
package app.ads4;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
  public boolean canRemove;
  public Iterator entryIterator;
  public final ArrayBackedMap map;
  public int index = -1;

  public EntryIterator(ArrayBackedMap map) {
    this.map = map;
  }

  /**
   * Created lazily, so the backing map's iterator is made only once it is first needed.
   */
  public final Iterator getEntryIterator() {
    if (this.entryIterator == null) {
      this.entryIterator = this.map.backingMap.entrySet().iterator();
    }
    return this.entryIterator;
  }

  @Override
  public final boolean hasNext() {
    int i = this.index;
    if (i + 1 >= this.map.entryList.size()) {
      return !this.map.backingMap.isEmpty() && getEntryIterator().hasNext();
    }
    return true;
  }

  @Override
  public final Object next() {
    this.canRemove = true;
    int i = this.index + 1;
    this.index = i;
    return i < this.map.entryList.size() ? (Map.Entry) this.map.entryList.get(this.index) : (Map.Entry) getEntryIterator().next();
  }

  @Override
  public final void remove() {
    // canRemove allows one remove per next call.
    if (this.canRemove) {
      this.canRemove = false;
      ArrayBackedMap owner = this.map;
      int i = ArrayBackedMap.modCount;
      owner.ensureMutable();
      int i2 = this.index;
      if (i2 < this.map.entryList.size()) {
        ArrayBackedMap owner2 = this.map;
        int i3 = this.index;
        // index steps back, so the next call returns the entry that shifted into the removed slot.
        this.index = i3 - 1;
        owner2.removeAt(i3);
        return;
      }
      getEntryIterator().remove();
      return;
    }
    throw new IllegalStateException("remove() was called before next()");
  }
}
