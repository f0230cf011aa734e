/*
 * Reads the tagged stream as a state machine over state: 1 reads the 9-byte file header, 2 skips
 * pendingBytes, 3 reads an 11-byte tag header, and 4 reads the tag body. Bodies of type 8 and 9 go
 * to the track readers created from the header flags, and type 18 goes to timestampTracker until a
 * seek map is built. read returns 0 after each handled tag and -1 at end of input; setListener
 * must be called before read. seek resets state so the next read starts at a header.
 */
package app.ads4;

import extractor.PlaybackPosition;
import extractor.PositionHolder;

import extractor.ExtractorInput;

import java.io.IOException;

public final class FrameReader implements MediaExtractor {
   public final ByteReader headerBuffer = new ByteReader(4);
   public final ByteReader sideInfoBuffer = new ByteReader(9);
   public final ByteReader payloadBuffer = new ByteReader(11);
   public final ByteReader scratchBuffer = new ByteReader(0);

   public final ConnectionManager timestampTracker = new ConnectionManager();
   public RenderScheduler output;
   public int state = 1;
   public int pendingBytes;

   public int payloadSize;
   public int sampleSize;

   public long pendingTime;
   public long timeOffset;

   public AudioTrackReader sideInfoReader;
   public AvcTrackReader sampleReader;
   public boolean seenFirstFrame;
   public boolean readingStarted;

   @Override
   public final boolean readChunk(BufferedExtractorInput input) throws IOException {
      // Each peek continues after the previous one: first the three signature bytes, then two
      // header bytes, then a 4-byte header length.
      input.peekFully(headerBuffer.data, 0, 3, false);
      headerBuffer.setPosition(0);
      // 0x464C56 is the "FLV" signature
      if (headerBuffer.readUnsignedInt24() != 4607062) {
         return false;
      } else {
         input.peekFully(headerBuffer.data, 0, 2, false);
         headerBuffer.setPosition(0);
         // In the second peeked byte only bits 0 and 2 may be set; any other bit rejects the
         // stream.
         if ((headerBuffer.readUnsignedShort() & 250) != 0) {
            return false;
         } else {
            input.peekFully(headerBuffer.data, 0, 4, false);
            headerBuffer.setPosition(0);
            int header = headerBuffer.readInt();
            input.resetPeekPosition();
            // After skipping the header length from the start, the next four bytes must be zero.
            input.ensureSpaceForPeek(header, false);
            input.peekFully(headerBuffer.data, 0, 4, false);
            headerBuffer.setPosition(0);
            int zero = headerBuffer.readInt();
            return zero == 0;
         }
      }
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
      // output comes from setListener and must be set before reading.
      Checks.checkNotNull(output);

      while (true) {
         int current = this.state;
         // tagType starts at 8, so a type 8 tag with no audio reader matches neither later branch
         // and is skipped.
         int tagType = 8;
         if (current != 1) {
            if (current != 2) {
               if (current != 3) {
                  if (current != 4) {
                     throw new IllegalStateException();
                  }

                  // Before the first keyframe, time is 0 while durationUs equals
                  // -9223372036854775807L and otherwise the raw tag time; after it, the tag time
                  // plus pendingTime.
                  long offset = 0L;
                  long timeUs;
                  if (seenFirstFrame) {
                     timeUs = pendingTime + timeOffset;
                  } else if (timestampTracker.durationUs == -9223372036854775807L) {
                     timeUs = 0L;
                  } else {
                     timeUs = timeOffset;
                  }

                  int payloadType = this.payloadSize;
                  boolean keyframe;
                  boolean handled;
                  tagRead: {
                     // Type 8 goes to the AudioTrackReader, 9 to the AvcTrackReader, and 18 to
                     // timestampTracker only until readingStarted; any other type, or one whose
                     // reader was never created, is skipped by sampleSize bytes.
                     if (payloadType == 8) {
                        if (sideInfoReader != null) {
                           if (!readingStarted) {
                              // The first media tag seen before any seek map submits a
                              // FixedTimestamp position and sets readingStarted, so this happens
                              // once.
                              output.submit(new PlaybackPosition.FixedTimestamp(-9223372036854775807L));
                              readingStarted = true;
                           }

                           AudioTrackReader reader = sideInfoReader;
                           ByteReader scratch = fillScratch((BufferedExtractorInput) input);
                           reader.parseHeader(scratch);
                           keyframe = reader.consumeSample(timeUs, scratch);
                           handled = true;
                           break tagRead;
                        }
                     } else {
                        tagType = payloadType;
                     }

                     if (tagType == 9) {
                        if (sampleReader != null) {
                           if (!readingStarted) {
                              output.submit(new PlaybackPosition.FixedTimestamp(-9223372036854775807L));
                              readingStarted = true;
                           }

                           AvcTrackReader reader = sampleReader;
                           ByteReader scratch = fillScratch((BufferedExtractorInput) input);
                           keyframe = reader.parseVideoHeader(scratch) && reader.consume(timeUs, scratch);
                           handled = true;
                           break tagRead;
                        }
                     } else if (tagType == 18 && !readingStarted) {
                        ConnectionManager tracker = timestampTracker;
                        ByteReader scratch = fillScratch((BufferedExtractorInput) input);
                        tracker.consume(timeUs, scratch);
                        ConnectionManager tt = timestampTracker;
                        long durationUs = tt.durationUs;
                        // A seek map built from the key frame times and positions is submitted
                        // only once the tracker has produced a duration.
                        if (durationUs != -9223372036854775807L) {
                           output.submit(new KeyFrameSeekMap(tt.keyFrameTimes, tt.keyFramePositions, durationUs));
                           readingStarted = true;
                        }

                        keyframe = false;
                        handled = true;
                        break tagRead;
                     }

                     ((BufferedExtractorInput) input).skip(sampleSize);
                     keyframe = false;
                     handled = false;
                  }

                  // The first keyframe fixes pendingTime: it stays 0 when a duration is known,
                  // otherwise it becomes -timeOffset so that frame lands at zero; e.g. a first
                  // keyframe at 5000000 shifts all later times by -5000000.
                  if (!seenFirstFrame && keyframe) {
                     seenFirstFrame = true;
                     if (timestampTracker.durationUs == -9223372036854775807L) {
                        offset = -timeOffset;
                     }

                     pendingTime = offset;
                  }

                  // Each tag body is followed by four bytes, which state 2 skips before the next
                  // tag header.
                  pendingBytes = 4;
                  this.state = 2;
                  // Returns 0 after a tag was handed to a reader or tracker; skipped tags loop
                  // straight on to the next one.
                  if (handled) {
                     return 0;
                  }
                  continue;
               }

               // Tag header layout: a type byte, a 24-bit body size, a 24-bit timestamp, an upper
               // timestamp byte and three ignored bytes; end of input here returns -1.
               if (!((BufferedExtractorInput) input).readFullyOrEnd(payloadBuffer.data, 0, 11, true)) {
                  return -1;
               }

               payloadBuffer.setPosition(0);
               payloadSize = payloadBuffer.readUnsignedByte();
               sampleSize = payloadBuffer.readUnsignedInt24();
               timeOffset = payloadBuffer.readUnsignedInt24();
               // The extra byte supplies bits 24 to 31, and the product scales to the units of
               // timeUs; e.g. 0x000010 with upper byte 0 gives 16000.
               timeOffset = (payloadBuffer.readUnsignedByte() << 24 | timeOffset) * 1000L;
               payloadBuffer.skipBytes(3);
               this.state = 4;
               continue;
            }

            ((BufferedExtractorInput) input).skip(pendingBytes);
            pendingBytes = 0;
            this.state = 3;
            continue;
         }

         // File header: byte 4 holds the flags, and bytes 5 to 8 hold the header length.
         if (!((BufferedExtractorInput) input).readFullyOrEnd(sideInfoBuffer.data, 0, 9, true)) {
            return -1;
         }

         sideInfoBuffer.setPosition(0);
         sideInfoBuffer.skipBytes(4);
         int flags = sideInfoBuffer.readUnsignedByte();
         boolean hasAudioS = (flags & 1) != 0;
         boolean hasVideoS = (flags & 4) != 0;
         // Flag bit 4 creates the AudioTrackReader on resolveSize(8, 1) and bit 1 the
         // AvcTrackReader on resolveSize(9, 2), each at most once.
         if (hasVideoS && sideInfoReader == null) {
            sideInfoReader = new AudioTrackReader(output.resolveSize(8, 1));
         }

         if (hasAudioS && sampleReader == null) {
            sampleReader = new AvcTrackReader(output.resolveSize(9, 2));
         }

         output.release();
         // The header length minus the 9 bytes already read, plus the 4 bytes that follow the
         // header, gives the skip; e.g. a length of 9 gives 4.
         pendingBytes = sideInfoBuffer.readInt() - 5;
         this.state = 2;
      }
   }

   /**
    * Reads exactly sampleSize bytes into the reused scratch buffer, growing it to at least twice
    * its size when too small, and sets the limit so readers see only this tag body.
    */
   public final ByteReader fillScratch(BufferedExtractorInput input) throws IOException {
      int size = this.sampleSize;
      ByteReader buffer = this.scratchBuffer;
      byte[] data = buffer.data;
      if (size > data.length) {
         int length = data.length;
         buffer.reset(0, new byte[Math.max(length + length, size)]);
      } else {
         buffer.setPosition(0);
      }

      this.scratchBuffer.setLimit(this.sampleSize);
      input.readFullyOrEnd(this.scratchBuffer.data, 0, this.sampleSize, false);
      return this.scratchBuffer;
   }

   @Override
   public final void setListener(RenderScheduler output) {
      this.output = output;
   }

   @Override
   public final void seek(long position, long timeUs) {
      // Position 0 restarts at the file header and forgets the first keyframe; any other position
      // is read as a tag header.
      if (position == 0L) {
         state = 1;
         seenFirstFrame = false;
      } else {
         state = 3;
      }

      pendingBytes = 0;
   }
}
