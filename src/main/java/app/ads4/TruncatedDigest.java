/*
 * Hashes a string's UTF-8 bytes and keeps only the first bitLength bits. The result is rounded up
 * to whole bytes and right-aligned when the length is not a multiple of eight.
 */
package app.ads4;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class TruncatedDigest extends BaseDigest {
   public final int truncatedLength;
   public MessageDigest digest;
   public final int bitLength;

   public TruncatedDigest(int bitLength) {
      // truncatedLength is bitLength divided by eight, rounded up: 12 bits gives 1 whole byte plus
      // a partial one, so 2.
      int wholeBytes = bitLength >> 3;
      int length;
      if ((bitLength & 7) > 0) {
         length = wholeBytes + 1;
      } else {
         length = wholeBytes;
      }

      this.truncatedLength = length;
      this.bitLength = bitLength;
   }

   @Override
   public final byte[] hash(String text) {
      synchronized(this.lock) {
         // The digest is fetched again on each call under the shared lock, and an empty array is
         // returned when none is available.
         MessageDigest messageDigest = this.getDigest();
         this.digest = messageDigest;
         int index = 0;
         if (messageDigest == null) {
            return new byte[0];
         }

         messageDigest.reset();
         this.digest.update(text.getBytes(Charset.forName("UTF-8")));
         byte[] full = this.digest.digest();
         int length = full.length;
         if (length > this.truncatedLength) {
            length = this.truncatedLength;
         }

         byte[] result = new byte[length];
         System.arraycopy(full, 0, result, 0, length);
         // Shifts out the surplus bits when the bit length is not a whole number of bytes.
         if ((this.bitLength & 7) > 0) {
            // The kept bytes are packed big-endian into a long, shifted right by the unused bit
            // count and written back from the last byte. For 12 bits, bytes 0xAB 0xCD become
            // 0x0ABC, stored as 0x0A 0xBC.
            long value = 0L;
            for (; index < length; index++) {
               if (index > 0) {
                  value <<= 8;
               }

               value += (long)(result[index] & 255);
            }

            value >>>= 8 - (this.bitLength & 7);
            int position = this.truncatedLength;
            while (--position >= 0) {
               result[position] = (byte)((int)(255L & value));
               value >>>= 8;
            }
         }

         return result;
      }
   }
}
