/*
 * Growable list of primitive doubles used as a protobuf list, boxing values only at the List
 * interface. elements holds the values and count how many slots are live; slots past count are
 * spare capacity. Each mutating method first calls ensureMutable, and most structural changes bump
 * modCount.
 */
package app.ads4;

import errors.ErrorFormatter;
import lorrerel.MediaExtractorFactory;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleList extends AbstractProtobufList implements RandomAccess, Tagged {
   /**
    * Only the first count slots hold live values.
    */
   public double[] elements;
   public int count;

   static {
      new DoubleList(new double[0], 0).isMutable = false;
   }

   /**
    * Valid indices run from 0 to count - 1, so an empty list rejects every index.
    */
   public final void ensureIndexInRange(int index) {
      if (index < 0 || index >= this.count) {
         throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", index, ", Size:", this.count));
      }
   }

   public DoubleList() {
      this(new double[10], 0);
   }

   public DoubleList(double[] elements, int count) {
      this.elements = elements;
      this.count = count;
   }

   @Override
   public final void add(int index, Object element) {
      double value = (Double)element;
      this.ensureMutable();
      // Insertion is allowed at any index from 0 to count inclusive, where count appends at the
      // end.
      if (index >= 0) {
         int size = this.count;
         if (index <= size) {
            double[] array = this.elements;
            // With spare room the tail shifts one slot right in place; otherwise a larger array,
            // sized by scaleAndOffset on the current size, receives the head and tail around the
            // gap at index.
            if (size < array.length) {
               System.arraycopy(array, index, array, index + 1, size - index);
            } else {
               double[] grown = new double[MediaExtractorFactory.scaleAndOffset(size, 3, 2, 1)];
               System.arraycopy(array, 0, grown, 0, index);
               System.arraycopy(this.elements, index, grown, index + 1, this.count - index);
               this.elements = grown;
            }

            this.elements[index] = value;
            ++this.count;
            ++this.modCount;
            return;
         }
      }

      throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Index:", index, ", Size:", this.count));
   }

   @Override
   public final boolean add(Object element) {
      this.appendDouble((Double)element);
      return true;
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      Charset charset = HashUtil.UTF_8;
      // getClass throws NullPointerException for a null collection before anything changes.
      collection.getClass();
      // Other collections take the inherited element-by-element path; a DoubleList is bulk-copied
      // in one step.
      if (!(collection instanceof DoubleList)) {
         return super.addAll(collection);
      } else {
         DoubleList other = (DoubleList)collection;
         int otherSize = other.count;
         if (otherSize == 0) {
            return false;
         } else {
            int size = this.count;
            // Guards against int overflow of size + otherSize; e.g. size Integer.MAX_VALUE - 1
            // plus 2 more throws OutOfMemoryError.
            if (Integer.MAX_VALUE - size >= otherSize) {
               int newSize = size + otherSize;
               double[] array = this.elements;
               if (newSize > array.length) {
                  // Grows to exactly the combined size, leaving no spare room.
                  this.elements = Arrays.copyOf(array, newSize);
               }

               System.arraycopy(other.elements, 0, this.elements, this.count, other.count);
               this.count = newSize;
               ++this.modCount;
               return true;
            } else {
               throw new OutOfMemoryError();
            }
         }
      }
   }

   @Override
   public final boolean contains(Object element) {
      return this.indexOf(element) != -1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DoubleList)) {
         return super.equals(other);
      } else {
         DoubleList list = (DoubleList)other;
         int size = this.count;
         int otherSize = list.count;
         if (size != otherSize) {
            return false;
         } else {
            double[] otherElements = list.elements;

            for(int i = 0; i < this.count; ++i) {
               // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, matching
               // hashCode.
               if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public final void appendDouble(double value) {
      this.ensureMutable();
      int size = this.count;
      double[] array = this.elements;
      if (size == array.length) {
         // A full array is replaced by a larger one sized by scaleAndOffset; this path does not
         // touch modCount.
         double[] grown = new double[MediaExtractorFactory.scaleAndOffset(size, 3, 2, 1)];
         System.arraycopy(array, 0, grown, 0, size);
         this.elements = grown;
      }

      double[] target = this.elements;
      int position = this.count;
      this.count = position + 1;
      target[position] = value;
   }

   @Override
   public final Object get(int index) {
      this.ensureIndexInRange(index);
      return this.elements[index];
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for(int i = 0; i < this.count; ++i) {
         long bits = Double.doubleToLongBits(this.elements[i]);
         // Each element's 64-bit pattern goes through HashUtil.hashLong and is folded into the
         // usual 31-multiplier list hash.
         hash = hash * 31 + HashUtil.hashLong(bits);
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      if (!(element instanceof Double)) {
         return -1;
      } else {
         double value = (Double)element;
         int size = this.count;

         for(int i = 0; i < size; ++i) {
            // Uses ==, unlike equals: a NaN is never found, and 0.0 matches -0.0.
            if (this.elements[i] == value) {
               return i;
            }
         }

         return -1;
      }
   }

   @Override
   public final ProtoList mutableCopyWithCapacity(int capacity) {
      // capacity must cover the live elements; Arrays.copyOf fills the extra slots with zeros.
      if (capacity >= this.count) {
         return new DoubleList(Arrays.copyOf(this.elements, capacity), this.count);
      } else {
         throw new IllegalArgumentException();
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.ensureIndexInRange(index);
      double[] array = this.elements;
      double removed = array[index];
      int size = this.count;
      // Removing the last element needs no shift.
      if (index < size - 1) {
         System.arraycopy(array, index + 1, array, index, size - index - 1);
      }

      --this.count;
      ++this.modCount;
      return removed;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureMutable();
      if (toIndex >= fromIndex) {
         double[] array = this.elements;
         // Moves the tail from toIndex down to fromIndex and shrinks count by the range width;
         // e.g. count 5 with range 1 to 3 leaves former elements 0, 3 and 4.
         System.arraycopy(array, toIndex, array, fromIndex, this.count - toIndex);
         this.count -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         throw new IndexOutOfBoundsException("toIndex < fromIndex");
      }
   }

   @Override
   public final Object set(int index, Object element) {
      // Replaces in place and leaves modCount alone, since the size does not change.
      double value = (Double)element;
      this.ensureMutable();
      this.ensureIndexInRange(index);
      double[] array = this.elements;
      double previous = array[index];
      array[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.count;
   }
}
