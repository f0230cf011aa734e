/*
 * Iterates the keys of the bundle wrapped by a ParcelableBundle, returning each as a String, and
 * refuses removal.
 */
package app.measurement;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
  public final Iterator keys;

  public final boolean hasNext() {
    return this.keys.hasNext();
  }

  public final Object next() {
    return (String) this.keys.next();
  }

  public KeyIterator(ParcelableBundle $this$iterator) {
    this.keys = $this$iterator.bundle.keySet().iterator();
  }

  public final void remove() {
    throw new UnsupportedOperationException("Remove not supported");
  }
}
