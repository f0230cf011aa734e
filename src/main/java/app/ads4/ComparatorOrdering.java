/*
 * Adapts a plain Comparator into a Guava Ordering by passing compare, equals, hashCode and
 * toString through to the wrapped comparator. Two orderings that wrap equal comparators are
 * therefore equal and hash alike.
 */
package app.ads4;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Comparator;

import javax.annotation.CheckForNull;

public final class ComparatorOrdering extends Ordering implements Serializable {
   public final Comparator comparator;

   @Override
   public final boolean equals(@CheckForNull Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof ComparatorOrdering) {
         ComparatorOrdering that = (ComparatorOrdering)object;
         // Equality is the wrapped comparator's own, which keeps it consistent with hashCode
         // below.
         return this.comparator.equals(that.comparator);
      } else {
         return false;
      }
   }

   public ComparatorOrdering(Comparator comparator) {
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object a, Object b) {
      return this.comparator.compare(a, b);
   }

   @Override
   public final int hashCode() {
      return this.comparator.hashCode();
   }

   @Override
   public final String toString() {
      return this.comparator.toString();
   }
}
