/*
 * Read-only iterator over the source list of an UnmodifiableStringList that casts each element to
 * String; remove always throws UnsupportedOperationException, so the list cannot be changed
 * through it.
 */
package app.ads4;

import java.util.Iterator;

public final class StringIterator implements Iterator {
   public final Iterator iterator;

   public StringIterator(UnmodifiableStringList list) {
      this.iterator = list.source.iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final Object next() {
      return (String)this.iterator.next();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
