/*
 * ChaCha20 block mixing: a 16-word state is scrambled in place by quarter rounds. sigma holds the
 * four constant words converted from a 16-byte table.
 */
package app.ads4;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ChaCha20 {
   public static final int[] sigma = bytesToWords(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

   public static int[] bytesToWords(byte[] bytes) {
      // Words are read little-endian, so a 16-byte array yields four ints, and trailing bytes
      // short of a full word are dropped.
      IntBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
      int[] words = new int[buffer.remaining()];
      buffer.get(words);
      return words;
   }

   public static void doubleRounds(int[] state) {
      int round = 0;

      // Ten passes of four column and four diagonal quarter rounds give twenty rounds. The state
      // must hold at least 16 words.
      while(round < 10) {
         quarterRound(0, 4, 8, 12, state);
         quarterRound(1, 5, 9, 13, state);
         quarterRound(2, 6, 10, 14, state);
         quarterRound(3, 7, 11, 15, state);
         quarterRound(0, 5, 10, 15, state);
         quarterRound(1, 6, 11, 12, state);
         quarterRound(2, 7, 8, 13, state);
         quarterRound(3, 4, 9, 14, state);
         ++round;
      }

   }

   /**
    * Adds, xors and rotates left by 16, 12, 8 and 7 bits, with int overflow wrapping. Using >>>
    * keeps sign bits out of the rotations.
    */
   public static void quarterRound(int a, int b, int c, int d, int[] state) {
      state[a] += state[b];
      int mixed = state[d] ^ state[a];
      state[d] = mixed << 16 | mixed >>> 16;
      state[c] += state[d];
      mixed = state[b] ^ state[c];
      state[b] = mixed << 12 | mixed >>> 20;
      state[a] += state[b];
      mixed = state[d] ^ state[a];
      state[d] = mixed << 8 | mixed >>> 24;
      state[c] += state[d];
      mixed = state[b] ^ state[c];
      state[b] = mixed << 7 | mixed >>> 25;
   }
}
