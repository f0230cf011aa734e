/*
 * Iterates one collection owned by a MapValueCollection. Before each read it confirms that the
 * wrapper still points at the same underlying collection. A removal also lowers the shared total
 * size and lets the wrapper clean up once it is empty. List-backed collections get a list
 * iterator, and the second constructor takes a ListIterator directly.
 */
package app.ads4;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class CheckedIterator implements Iterator {
  public final MapValueCollection owner;
  
  public final Collection collection;
  
  /**
   * The delegate captured at construction. Comparing it with the owner's current delegate is how
   * replacement is detected.
   */
  public final Iterator cursor;
  
  public CheckedIterator(MapValueCollection paramMapValueCollection) {
    this.owner = paramMapValueCollection;
    this.collection = paramMapValueCollection.delegate;
    if (paramMapValueCollection.delegate instanceof List) {
      this.cursor = ((List)this.collection).listIterator();
      return;
    } 
    this.cursor = this.collection.iterator();
  }
  
  final void checkForComodification() {
    // refreshDelegate runs before the comparison so that a swapped delegate is seen. If the object
    // differs from the snapshot, iteration fails at once.
    this.owner.refreshDelegate();
    if (this.owner.delegate == this.collection)
      return; 
    throw new ConcurrentModificationException();
  }
  
  @Override
  public final boolean hasNext() {
    checkForComodification();
    return this.cursor.hasNext();
  }
  
  @Override
  public final Object next() {
    checkForComodification();
    return this.cursor.next();
  }
  
  @Override
  public final void remove() {
    // Removal does not run the comodification check. The owner's owner's size counter drops by one
    // before removeIfEmpty runs.
    this.cursor.remove();
    MapValueCollection mapValueCollection = this.owner;
    mapValueCollection.owner.totalSize--;
    this.owner.removeIfEmpty();
  }
  
  public CheckedIterator(MapValueCollection paramMapValueCollection, ListIterator paramListIterator) {
    this.owner = paramMapValueCollection;
    this.collection = paramMapValueCollection.delegate;
    this.cursor = paramListIterator;
  }
}
