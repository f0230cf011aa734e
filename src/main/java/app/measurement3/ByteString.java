/*
 * Byte string backed directly by one array: reads, UTF-8 checks, hashing, decoding and output all
 * work on that array from index 0 to its length. Equality hands off to the other object's equals
 * when that object is a ByteString2 that is not array-backed, and uses cached hashes to reject
 * mismatches early.
 */
package app.measurement3;

import java.io.IOException;
import java.nio.charset.Charset;

public class ByteString extends BaseByteString {
   public final byte[] bytes;

   /**
    * Stores the caller's array itself, not a copy, so later changes to that array show through; a
    * null array is rejected with NullPointerException.
    */
   public ByteString(byte[] bytes) {
      if (bytes == null) {
         throw new NullPointerException();
      } else {
         this.bytes = bytes;
      }
   }

   @Override
   public byte byteAt(int i) {
      return this.bytes[i];
   }

   @Override
   public byte byteAtFast(int index) {
      return this.bytes[index];
   }

   @Override
   public int size() {
      return this.bytes.length;
   }

   @Override
   public final boolean isValidUtf8() {
      byte[] data = this.bytes;
      return Utf8Validator.isValidUtf8(0, size(), data);
   }

   @Override
   public final ByteString flatten() {
      int checkBounds = ByteString2.checkBounds(0, 47, size());
      return checkBounds == 0 ? ByteString2.EMPTY : new ByteStringSlice(this.bytes, checkBounds);
   }

   @Override
   public final int partialHash(int h, int size) {
      byte[] data = this.bytes;
      Charset charset = CharsetHolder.DEFAULT_CHARSET;
      for (int i = 0; i < size; i++) {
         h = (h * 31) + data[i];
      }
      return h;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof ByteString2)) {
         return false;
      }
      if (size() != ((ByteString2) other).size()) {
         return false;
      }
      if (size() == 0) {
         return true;
      }
      if (!(other instanceof ByteString)) {
         return other.equals(this);
      }
      ByteString that = (ByteString) other;
      int thisHash = this.hash;
      int thatHash = that.hash;
      // The hash shortcut applies only when both cached hashes are nonzero; if either is zero the
      // bytes are compared one by one, and the first differing byte returns false.
      if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
         return false;
      }
      int size = size();
      if (size > that.size()) {
         throw new IllegalArgumentException("Length too large: " + size + size());
      } else if (size > that.size()) {
        throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", " + that.size());
      } else {
         byte[] thisBytes = this.bytes;
         byte[] thatBytes = that.bytes;
         that.ensureInitialized();
         for (int i = 0; i < size; i++) {
            if (thisBytes[i] != thatBytes[i]) {
               return false;
            }
         }
         return true;
      }
   }

   public void ensureInitialized() {
   }

   @Override
   public final String decodeWith(Charset charset) {
      return new String(this.bytes, 0, size(), charset);
   }

   @Override
   public final void writeTo(CodedOutput codedOutput) throws IOException {
      byte[] data = this.bytes;
      int size = size();
      ((StreamCodedOutput) codedOutput).writeRawBytes(size, data);
   }
}
