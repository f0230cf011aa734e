/*
 * Splits an MPEG-2 video elementary stream into samples for one track output. consume() first
 * writes each chunk straight through as sample data, then scans it for start codes. Until the
 * format is known, it accumulates the start code 179 header, with an optional 181 extension, and
 * builds a MediaFormat2 and a frame duration from it. Start codes 0 and 179 mark sample boundaries
 * and emit sample metadata with timestamps. When a UserDataReader is given, start code 178 units
 * are unescaped and passed to it. createTracks must run before consume; seek() clears the scan
 * state, and onSeekPoint supplies the next timestamp.
 */
package app.ads4;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements SampleSink {
   public String mimeType;
   public Output trackOutput;
   @Nullable
   public final UserDataReader userDataReader;
   /**
    * Added to timeUs for each new sample that has no pending timestamp; stays 0 when the header's
    * frame rate code is out of range.
    */
   public long frameDurationUs;
   /**
    * True when the last boundary start code was 0; only then is the sample ending at the next
    * boundary written out.
    */
   public boolean seenKeyframe;
   /**
    * Once true, the header is no longer accumulated and no format is emitted again.
    */
   public boolean hasOutputFormat;
   /**
    * True once a sample has been started since the last seek.
    */
   public boolean isKeyframe;
   /**
    * Timestamp of the current sample; -9223372036854775807L means unset, and no metadata is
    * written while it is unset.
    */
   public long timeUs;
   /**
    * Timestamp from onSeekPoint for the next sample to start; it overrides the timeUs plus
    * frameDurationUs rule once and is then cleared.
    */
   public long pendingTimeUs;
   /**
    * Offset, counted in bytesRead terms, where the current sample's start code begins.
    */
   public long lastFrameStart;
   /**
    * Total bytes passed to consume since the last seek; sample sizes are differences of this
    * counter.
    */
   public long bytesRead;
   /**
    * Set by start code 184 and turned into flag 1 on the sample that is written next; cleared
    * whenever a new sample starts.
    */
   public boolean seenSequenceHeader;
   /**
    * Frames per second, indexed by the header's frame rate code minus one; for example, code 3
    * gives index 2, 25.0 fps and a 40000 us frame.
    */
   public static final double[] frameRates = new double[]{23.976023976023978, 24.0, 25.0, 29.97002997002997, 30.0, 50.0, 59.94005994005994, 60.0};
   /**
    * Partial start-code match state that NalUtil keeps between chunks, so a prefix split across
    * two consume calls is still found.
    */
   public final boolean[] prefixFlags;
   public final SequenceHeaderBuffer nalUnitBuffer;
   @Nullable
   public final UserDataNalBuffer userDataBuffer;
   @Nullable
   public final ByteReader userDataParsable;

   public Mpeg2VideoReader(@Nullable UserDataReader userDataReader) {
      this.userDataReader = userDataReader;
      this.prefixFlags = new boolean[4];
      this.nalUnitBuffer = new SequenceHeaderBuffer();
      if (userDataReader != null) {
         // The user data buffer is tied to start code 178, the same value passed to start() when a
         // unit begins.
         this.userDataBuffer = new UserDataNalBuffer(178);
         this.userDataParsable = new ByteReader();
      } else {
         this.userDataBuffer = null;
         this.userDataParsable = null;
      }

      this.pendingTimeUs = -9223372036854775807L;
      this.timeUs = -9223372036854775807L;
   }

   @Override
   public final void seek() {
      // Every partial-match, header and user-data state is cleared, because bytes after a seek do
      // not continue what was buffered before.
      NalUtil.resetStartCodeState(this.prefixFlags);
      SequenceHeaderBuffer headerBuffer = this.nalUnitBuffer;
      headerBuffer.filling = false;
      headerBuffer.length = 0;
      headerBuffer.extensionOffset = 0;
      if (this.userDataBuffer != null) {
         this.userDataBuffer.reset();
      }

      this.bytesRead = 0L;
      this.isKeyframe = false;
      this.pendingTimeUs = -9223372036854775807L;
      this.timeUs = -9223372036854775807L;
   }

   @Override
   public final void onSeekPoint(int flags, long pendingTimeUs) {
      this.pendingTimeUs = pendingTimeUs;
   }

   @Override
   public final void packetFinished() {
   }

   @Override
   public final void createTracks(RenderScheduler extractorOutput, TrackInfo trackInfo) {
      trackInfo.generateNewId();
      trackInfo.checkInitialized();
      this.mimeType = trackInfo.formatId;
      trackInfo.checkInitialized();
      // The track output is created here, and consume requires it to exist.
      this.trackOutput = extractorOutput.resolveSize(trackInfo.trackId, 2);
      if (this.userDataReader != null) {
         this.userDataReader.createTracks(extractorOutput, trackInfo);
      }

   }

   @Override
   public final void consume(ByteReader data) {
      Preconditions.checkNotNull(this.trackOutput);
      int position = data.position;
      int limit = data.limit;
      byte[] bytes = data.data;
      int length = limit - position;
      this.bytesRead += (long) length;
      // The whole chunk is written before scanning, so each sample boundary found below is
      // expressed as a size and an offset counted back from the chunk's end.
      this.trackOutput.sampleData(length, data);

      while (true) {
         // Returns the offset of the next three-byte start code prefix at or after position, or
         // limit when none is found; the offset can fall before position when the prefix began in
         // an earlier chunk.
         int startCodeOffset = NalUtil.findNalEnd(bytes, position, limit, this.prefixFlags);
         // With no start code in the rest of the chunk, the remainder is buffered for the header
         // and user data, and scanning resumes in the next call.
         if (startCodeOffset == limit) {
            if (!this.hasOutputFormat) {
               this.nalUnitBuffer.append(position, limit, bytes);
            }

            if (this.userDataBuffer != null) {
               this.userDataBuffer.append(position, limit, bytes);
            }

            return;
         }

         // The start code value is the byte that follows the three-byte prefix.
         int startCodeValueIndex = startCodeOffset + 3;
         int startCodeValue = data.data[startCodeValueIndex] & 0xff;
         // Negative when part of the prefix was already appended from the previous chunk.
         int lengthToStartCode = startCodeOffset - position;
         if (!this.hasOutputFormat) {
            if (lengthToStartCode > 0) {
               this.nalUnitBuffer.append(position, startCodeOffset, bytes);
            }

            // Those prefix bytes already sit at the end of the header buffer and are trimmed from
            // its length before the header is judged complete.
            int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
            SequenceHeaderBuffer headerBuffer = this.nalUnitBuffer;
            boolean headerComplete;
            if (headerBuffer.filling) {
               int headerLength = headerBuffer.length -= bytesAlreadyPassed;
               // The header ends at the first start code that is not 181, or at any start code
               // after an extension has been recorded. A first 181 instead records where the
               // extension begins and keeps filling.
               if (headerBuffer.extensionOffset != 0 || startCodeValue != 181) {
                  headerBuffer.filling = false;
                  headerComplete = true;
               } else {
                  headerBuffer.extensionOffset = headerLength;
                  headerBuffer.append(0, 3, SequenceHeaderBuffer.START_CODE);
                  headerComplete = false;
               }
            } else {
               // Only start code 179 begins filling a header.
               if (startCodeValue == 179) {
                  headerBuffer.filling = true;
               }

               headerBuffer.append(0, 3, SequenceHeaderBuffer.START_CODE);
               headerComplete = false;
            }

            if (headerComplete) {
               SequenceHeaderBuffer completeBuffer = this.nalUnitBuffer;
               String formatId = this.mimeType;
               formatId.getClass();
               // Bytes 0 to 3 are the start code prefix and value, so the size fields begin at
               // header[4].
               byte[] header = Arrays.copyOf(completeBuffer.data, completeBuffer.length);
               byte firstByte = header[4];
               int secondByte = header[5] & 0xff;
               // Width and height are 12 bits each across bytes 4 to 6. For example, bytes 0x2D,
               // 0x01 and 0xE0 give width 0x2D0 = 720 and height 0x1E0 = 480.
               int width = (firstByte & 0xff) << 4 | secondByte >> 4;
               int height = (secondByte & 0xf) << 8 | header[6] & 0xff;
               int aspectRatioCode = (header[7] & 0xf0) >> 4;
               float pixelRatio;
               // Aspect codes 2, 3 and 4 turn display aspects of 4:3, 16:9 and 121:100 into a
               // pixel ratio; any other code gives 1.0. For example, code 3 at 720 by 480 gives
               // 7680 / 6480, about 1.185.
               if (aspectRatioCode != 2) {
                  if (aspectRatioCode != 3) {
                     if (aspectRatioCode != 4) {
                        pixelRatio = 1.0F;
                     } else {
                        pixelRatio = (float) (height * 121) / (width * 100);
                     }
                  } else {
                     pixelRatio = (float) (height * 16) / (width * 9);
                  }
               } else {
                  pixelRatio = (float) (height * 4) / (width * 3);
               }

               RequestConfig2 formatBuilder = new RequestConfig2();
               formatBuilder.label = formatId;
               formatBuilder.tag = "video/mpeg2";
               formatBuilder.bufferSize = width;
               formatBuilder.quality = height;
               formatBuilder.scale = pixelRatio;
               formatBuilder.items = Collections.singletonList(header);
               MediaFormat2 mediaFormat2 = new MediaFormat2(formatBuilder);
               // Taken from the low nibble of header[7]; code 0 or any value above 8 falls outside
               // 0 to 7, so durationUs stays 0.
               int frameRateCode = (header[7] & 0xf) - 1;
               long durationUs = 0L;
               if (frameRateCode >= 0 && frameRateCode < 8) {
                  double frameRate = frameRates[frameRateCode];
                  // Two fields of this extension byte scale the rate by (n + 1) / (d + 1) when
                  // they differ. For example, n = 1 and d = 0 double 25 fps to 50, giving 20000
                  // us.
                  byte extensionByte = header[completeBuffer.extensionOffset + 9];
                  int extensionNumerator = (extensionByte & 0x60) >> 5;
                  int extensionDenominator = extensionByte & 0x1f;
                  if (extensionNumerator != extensionDenominator) {
                     extensionDenominator++;
                     frameRate *= (extensionNumerator + 1.0) / extensionDenominator;
                  }

                  // The cast truncates; for example, 29.97 fps gives 33366 us.
                  durationUs = (long) (1E06 / frameRate);
               }

               Pair<MediaFormat2, Long> formatAndDuration = Pair.create(mediaFormat2, durationUs);
               this.trackOutput.format(formatAndDuration.first);
               this.frameDurationUs = formatAndDuration.second;
               this.hasOutputFormat = true;
            }
         }

         // Start code that decides whether a sample ends here; 178 while user data is pending.
         int sampleStartCode = 178;
         if (this.userDataBuffer != null) {
            int bytesPassed;
            // Data before the start code belongs to any unit in progress; when the prefix began in
            // the previous chunk, finish is told how many of those bytes to drop.
            if (lengthToStartCode > 0) {
               this.userDataBuffer.append(position, startCodeOffset, bytes);
               bytesPassed = 0;
            } else {
               bytesPassed = -lengthToStartCode;
            }

            // Returns true when a user data unit has just been completed by this start code.
            if (this.userDataBuffer.finish(bytesPassed)) {
               UserDataNalBuffer finishedBuffer = this.userDataBuffer;
               byte[] nalData = finishedBuffer.data;
               // Unescaping shortens the unit in place, and only the unescaped length is handed to
               // the reader.
               int unescapedLength = NalUtil.unescapeNal(finishedBuffer.length, nalData);
               ByteReader parsable = this.userDataParsable;
               int sdkInt = Util.SDK_INT;
               parsable.reset(unescapedLength, this.userDataBuffer.data);
               // The unit is stamped with the timestamp of the sample currently open.
               this.userDataReader.consume(this.timeUs, this.userDataParsable);
            }

            if (startCodeValue == 178) {
               // A new user data unit is begun only when the byte just before the start code value
               // is 1.
               if (data.data[startCodeOffset + 2] == 1) {
                  this.userDataBuffer.start(178);
               }
            } else {
               sampleStartCode = startCodeValue;
            }
         } else {
            sampleStartCode = startCodeValue;
         }

         // Only start codes 0 and 179 are boundaries; 184 just marks the open sample, and all
         // other codes, including 178 while user data is tracked, are passed over.
         if (sampleStartCode != 0 && sampleStartCode != 179) {
            if (sampleStartCode == 184) {
               this.seenSequenceHeader = true;
            }
         } else {
            // Bytes from this start code to the chunk end belong to the next sample. For example,
            // with limit 1000 and the prefix at 900, 100 bytes are excluded from the finished
            // sample's size and given as its offset from the end.
            int bytesPastStartCode = limit - startCodeOffset;
            if (this.seenKeyframe && this.hasOutputFormat) {
               long sampleTimeUs = this.timeUs;
               if (sampleTimeUs != -9223372036854775807L) {
                  // Flag 1 is set when start code 184 appeared inside this sample.
                  int flags = this.seenSequenceHeader ? 1 : 0;
                  this.trackOutput.sampleMetadata(sampleTimeUs, flags, (int) (this.bytesRead - this.lastFrameStart) - bytesPastStartCode, bytesPastStartCode, null);
               }
            }

            boolean hasPicture;
            // When the previous boundary was not 0 but a sample is already open, as with 179
            // followed by 0, no new sample starts, so the header and the picture data stay in one
            // sample.
            if (this.isKeyframe && !this.seenKeyframe) {
               hasPicture = false;
            } else {
               this.lastFrameStart = this.bytesRead - bytesPastStartCode;
               long nextTimeUs = this.pendingTimeUs;
               // A pending seek timestamp wins; otherwise the previous timestamp is advanced by
               // one frame. For example, 1000000 plus 40000 gives 1040000, and an unset previous
               // timestamp stays unset.
               if (nextTimeUs == -9223372036854775807L) {
                  long currentTimeUs = this.timeUs;
                  if (currentTimeUs != -9223372036854775807L) {
                     nextTimeUs = currentTimeUs + this.frameDurationUs;
                  } else {
                     nextTimeUs = -9223372036854775807L;
                  }
               }

               this.timeUs = nextTimeUs;
               hasPicture = false;
               this.seenSequenceHeader = false;
               this.pendingTimeUs = -9223372036854775807L;
               this.isKeyframe = true;
            }

            if (sampleStartCode == 0) {
               hasPicture = true;
            }

            // Only a 0 boundary lets the next boundary close and emit this sample.
            this.seenKeyframe = hasPicture;
         }

         // Scanning resumes at the value byte, past the prefix just handled.
         position = startCodeValueIndex;
      }
   }
}
