/*
 * Reassembles variable-length sections that arrive split across successive packets, and hands each
 * complete one to the SectionConsumer. handleConnection must run first: it initialises the output
 * and sets finished, so nothing is parsed until a packet whose flags mark a section start. state
 * counts how many bytes of the current section are already in buffer. The first three bytes give
 * the length, the body is copied until blockLength is reached, and the section is then CRC-checked
 * if flagged and passed on.
 */
package app.ads4;

import java.util.Arrays;

public final class ChunkedStreamDecoder implements ServiceCallback {
   public final SectionConsumer output;
   public final ByteReader buffer;

   public int state;
   public int blockLength;
   public boolean hasCrc;
   public boolean finished;

   public ChunkedStreamDecoder(SectionConsumer output) {
      this.output = output;
      this.buffer = new ByteReader(32);
   }

   @Override
   public final void handleConnection(SampleTimeline sampleTimeline, RenderScheduler renderScheduler, TrackInfo trackInfo) {
      output.init(sampleTimeline, renderScheduler, trackInfo);
      finished = true;
   }

   @Override
   public final void handleEvent(int flags, ByteReader data) {
      // Bit 0 of flags marks that a section starts in this packet; the packet's first byte is then
      // a pointer from the byte after it to where that section begins.
      int payloadStart = flags & 1;
      int startOffset;
      if (payloadStart != 0) {
         int pointer = data.readUnsignedByte();
         startOffset = data.position + pointer;
      } else {
         startOffset = -1;
      }

      // While finished, packets are dropped until one carries a start; reading then jumps to the
      // pointed offset and collects a fresh header.
      if (finished) {
         if (payloadStart == 0) {
            return;
         }

         finished = false;
         data.setPosition(startOffset);
         state = 0;
      }

      while (true) {
         int bytesLeft = data.limit - data.position;
         if (bytesLeft <= 0) {
            return;
         }

         int bytesRead = this.state;
         // The three header bytes may span packets, so state keeps the partial count between
         // calls.
         if (bytesRead < 3) {
            if (bytesRead == 0) {
               int nextByte = data.readUnsignedByte();
               data.setPosition(data.position - 1);
               // 0xFF is stuffing: skip until the next payload start
               if (nextByte == 255) {
                  finished = true;
                  return;
               }
            }

            int bytesToRead = Math.min(data.limit - data.position, 3 - state);
            data.readBytes(state, bytesToRead, buffer.data);
            state += bytesToRead;
            if (state == 3) {
               buffer.setPosition(0);
               buffer.setLimit(3);
               buffer.skipBytes(1);
               int headerByte1 = buffer.readUnsignedByte();
               int headerByte2 = buffer.readUnsignedByte();
               hasCrc = (headerByte1 & 0x80) != 0;
               // Length is the low 4 bits of the second byte and all of the third, plus the three
               // header bytes; e.g. bytes 0x01 and 0x20 give 0x120 + 3 = 291.
               blockLength = ((headerByte1 & 0xf) << 8 | headerByte2) + 3;
               byte[] current = buffer.data;
               if (current.length < blockLength) {
                  int length = current.length;
                  // Capacity at least doubles but is capped at 4098, which is 0xFFF + 3, the
                  // largest length the header allows; e.g. 32 with blockLength 40 gives 64.
                  int newCapacity = Math.min(4098, Math.max(blockLength, length + length));
                  if (newCapacity > buffer.data.length) {
                     buffer.data = Arrays.copyOf(buffer.data, newCapacity);
                  }
               }
            }
            continue;
         }

         // Copies only what this packet holds of the body; the rest arrives with later packets.
         int bytesToRead = Math.min(bytesLeft, blockLength - bytesRead);
         data.readBytes(state, bytesToRead, buffer.data);
         state += bytesToRead;
         int length = this.blockLength;
         if (state == length) {
            if (hasCrc) {
               byte[] block = buffer.data;
               // CRC-32 runs over the whole block, including its trailing four CRC bytes, so an
               // intact block leaves 0; any other value drops the section and waits for the next
               // start.
               int crc = -1;
               for (int i = 0; i < length; i++) {
                  crc = CrcTables.CRC32_TABLE[crc >>> 24 ^ block[i] & 0xff] ^ crc << 8;
               }
               if (crc != 0) {
                  finished = true;
                  return;
               }

               // The limit hides the four CRC bytes, so the consumer sees only section data.
               buffer.setLimit(length - 4);
            } else {
               buffer.setLimit(length);
            }

            buffer.setPosition(0);
            output.consume(buffer);
            // Resetting state lets another section in the same packet begin right away.
            state = 0;
         }
      }
   }

   @Override
   public final void release() {
      // release only sets finished, so decoding resumes at the next section start.
      finished = true;
   }
}
