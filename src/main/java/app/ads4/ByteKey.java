/*
 * Wraps a copied byte array as a key that compares equal and hashes by content, prints as hex, and
 * sorts.
 */
package app.ads4;

import java.util.Arrays;

public final class ByteKey implements Comparable {
   public final byte[] bytes;

   public ByteKey(byte[] input) {
      // Because of the copy, later changes to the caller's array cannot alter this key's hash.
      this.bytes = Arrays.copyOf(input, input.length);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ByteKey)) {
         return false;
      } else {
         ByteKey key = (ByteKey)other;
         return Arrays.equals(this.bytes, key.bytes);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   @Override
   public final String toString() {
      return Hex.encode(this.bytes);
   }

   @Override
   public final int compareTo(Object other) {
      ByteKey key = (ByteKey)other;
      int length = this.bytes.length;
      int otherLength = key.bytes.length;
      if (length != otherLength) {
         return length - otherLength;
      } else {
         for (int i = 0; i < this.bytes.length; i++) {
            int value = this.bytes[i];
            int otherValue = key.bytes[i];
            if (value != otherValue) {
               return value - otherValue;
            }
         }

         return 0;
      }
   }
}
