/*
 * Changes the speed, pitch and sample rate of audio by running it through a TimeStretcher.
 * configure() accepts only encoding 2 and treats the data as 16-bit shorts. flush() builds or
 * clears the stretcher when the stage is active, and queueInput() copies whole frames into it.
 * getOutput() moves processed frames into a reusable direct buffer, and queueEndOfStream() pads
 * with silence so the tail gets processed. The stretcher is created only in flush, so a flush must
 * come between configure and the first queued input.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SonicAudioProcessor implements AudioStage {
   public float speed = 1.0F;
   public float pitch = 1.0F;
   public AudioFormat2 inputFormat;
   public AudioFormat2 outputFormat;
   /**
    * Copy of inputFormat taken at flush; the stretcher is built from its sample rate and channel
    * count.
    */
   public AudioFormat2 pendingOutputFormat;
   /**
    * Copy of outputFormat taken at flush; its sample rate is the stretcher's target rate.
    */
   public AudioFormat2 activeFormat;
   /**
    * Reused as the output byte buffer that getOutput fills, despite its name.
    */
   public ByteBuffer inputBuffer;
   public ShortBuffer shortBuffer;
   public ByteBuffer outputBuffer;
   /**
    * Bytes consumed and produced since the last flush.
    */
   public long inputBytes;
   public long outputBytes;
   /**
    * Requested output rate; -1 keeps the input's rate.
    */
   public int pendingSampleRate;
   public boolean active;
   @Nullable
   public TimeStretcher sonic;
   public boolean ended;

   public SonicAudioProcessor() {
      AudioFormat2 notSet = AudioFormat2.NONE;
      this.inputFormat = notSet;
      this.outputFormat = notSet;
      this.pendingOutputFormat = notSet;
      this.activeFormat = notSet;
      ByteBuffer empty = AudioStage.EMPTY_BUFFER;
      this.inputBuffer = empty;
      this.shortBuffer = empty.asShortBuffer();
      this.outputBuffer = empty;
      this.pendingSampleRate = -1;
   }

   @Override
   public final AudioFormat2 configure(AudioFormat2 format) throws UnsupportedFormatException {
      // Any other encoding throws, and the stored formats stay unchanged.
      if (format.encoding != 2) {
         throw new UnsupportedFormatException(format);
      } else {
         int sampleRate = this.pendingSampleRate;
         if (sampleRate == -1) {
            sampleRate = format.sampleRate;
         }

         this.inputFormat = format;
         this.outputFormat = new AudioFormat2(sampleRate, format.channelCount, 2);
         // Makes flush build a new TimeStretcher for this format instead of clearing
         // the old one.
         this.active = true;
         return this.outputFormat;
      }
   }

   @Override
   public final boolean isActive() {
      boolean result = false;
      // An output rate of -1 counts as not configured.
      if (this.outputFormat.sampleRate == -1) {
         return false;
      } else if (Math.abs(this.speed - 1.0F) >= 1.0E-4F || Math.abs(this.pitch - 1.0F) >= 1.0E-4F || this.outputFormat.sampleRate != this.inputFormat.sampleRate) {
         result = true;
      }

      return result;
   }

   @Override
   public final void queueInput(ByteBuffer buffer) {
      if (buffer.hasRemaining()) {
         TimeStretcher stretcher = this.sonic;
         // sonic must already exist, since it is only created in flush.
         stretcher.getClass();
         ShortBuffer shortInput = buffer.asShortBuffer();
         int remaining = buffer.remaining();
         this.inputBytes += (long)remaining;
         int shortsRemaining = shortInput.remaining();
         int channelCount = stretcher.channelCount;
         // Only whole frames are copied; in stereo, 4096 bytes give 2048 shorts and 1024 frames.
         int frames = shortsRemaining / channelCount;
         int samples = channelCount * frames;
         // The input array is grown first, then frames * channelCount shorts are appended after
         // the frames it already holds.
         shortInput.get(stretcher.inputBuffer = stretcher.ensureSpaceForAdditionalFrames(stretcher.inputBuffer, stretcher.inputFrameCount, frames), stretcher.inputFrameCount * stretcher.channelCount, (samples + samples) / 2);
         stretcher.inputFrameCount += frames;
         stretcher.processStreamInput();
         ((Buffer) buffer).position(buffer.position() + remaining);
      }
   }

   @Override
   public final void flush() {
      // An inactive stage keeps no stretcher state, yet it still drops pending output and counters
      // below.
      if (this.isActive()) {
         this.pendingOutputFormat = this.inputFormat;
         this.activeFormat = this.outputFormat;
         if (this.active) {
            // A new stretcher takes the current speed, pitch and formats, discarding anything
            // buffered in the old one.
            this.sonic = new TimeStretcher(this.pendingOutputFormat.sampleRate, this.pendingOutputFormat.channelCount, this.speed, this.pitch, this.activeFormat.sampleRate);
         } else {
            TimeStretcher stretcher = this.sonic;
            if (stretcher != null) {
               // Otherwise only the stretcher's positions and counters are zeroed, and its arrays
               // are kept.
               stretcher.inputFrameCount = 0;
               stretcher.outputFrameCount = 0;
               stretcher.pitchFrameCount = 0;
               stretcher.oldRatePosition = 0;
               stretcher.newRatePosition = 0;
               stretcher.remainingInputToCopyFrameCount = 0;
               stretcher.prevPeriod = 0;
               stretcher.prevMinDiff = 0;
               stretcher.minDiff = 0;
               stretcher.maxDiff = 0;
            }
         }
      }

      this.outputBuffer = AudioStage.EMPTY_BUFFER;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.ended = false;
   }

   @Override
   public final ByteBuffer getOutput() {
      TimeStretcher stretcher = this.sonic;
      if (stretcher != null) {
         int samples = stretcher.outputFrameCount * stretcher.channelCount;
         // Two bytes per 16-bit sample.
         int byteCount = samples + samples;
         if (byteCount > 0) {
            if (this.inputBuffer.capacity() < byteCount) {
               // The buffer grows only when too small, as a direct buffer in native byte order
               // matching the short view.
               this.inputBuffer = ByteBuffer.allocateDirect(byteCount).order(ByteOrder.nativeOrder());
               this.shortBuffer = this.inputBuffer.asShortBuffer();
            } else {
               ((Buffer) this.inputBuffer).clear();
               ((Buffer) this.shortBuffer).clear();
            }

            // The buffer holds at least byteCount bytes at this point, so all pending output
            // frames are normally taken at once.
            int frames = Math.min(this.shortBuffer.remaining() / stretcher.channelCount, stretcher.outputFrameCount);
            this.shortBuffer.put(stretcher.outputBuffer, 0, stretcher.channelCount * frames);
            int remainingFrames = stretcher.outputFrameCount -= frames;
            short[] output = stretcher.outputBuffer;
            int channelCount = stretcher.channelCount;
            // Frames that were not taken move to the front of the stretcher's output array.
            System.arraycopy(output, frames * channelCount, output, 0, remainingFrames * channelCount);
            this.outputBytes += (long)byteCount;
            ((Buffer) this.inputBuffer).limit(byteCount);
            this.outputBuffer = this.inputBuffer;
         }
      }

      // The output is handed over once; a second call returns the empty buffer until more output
      // is processed.
      ByteBuffer output = this.outputBuffer;
      this.outputBuffer = AudioStage.EMPTY_BUFFER;
      return output;
   }

   @Override
   public final boolean isEnded() {
      // Ended only after queueEndOfStream, and only once all pending output has been read.
      if (this.ended) {
         TimeStretcher stretcher = this.sonic;
         if (stretcher == null) {
            return true;
         }

         int samples = stretcher.outputFrameCount * stretcher.channelCount;
         if (samples + samples == 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void queueEndOfStream() {
      TimeStretcher stretcher = this.sonic;
      if (stretcher != null) {
         int remainingFrameCount = stretcher.inputFrameCount;
         float stretchSpeed = stretcher.speed;
         float stretchPitch = stretcher.pitch;
         float stretchRate = stretcher.rate;
         // The output length expected for the remaining input, rounded. For example, 1000 frames
         // at speed 2 with pitch 1, rate 1 and nothing pending give 500.
         int expectedOutputFrames = stretcher.outputFrameCount + (int) ((remainingFrameCount / (stretchSpeed / stretchPitch) + stretcher.pitchFrameCount) / (stretchRate * stretchPitch) + 0.5F);
         // Appends maxRequiredFrameCount * 2 frames of silence so the stretcher has enough input
         // to process the real tail.
         stretcher.inputBuffer = stretcher.ensureSpaceForAdditionalFrames(stretcher.inputBuffer, remainingFrameCount, stretcher.maxRequiredFrameCount * 2 + remainingFrameCount);

         for (int sample = 0; sample < stretcher.maxRequiredFrameCount * 2 * stretcher.channelCount; ++sample) {
            stretcher.inputBuffer[stretcher.channelCount * remainingFrameCount + sample] = 0;
         }

         stretcher.inputFrameCount += stretcher.maxRequiredFrameCount * 2;
         stretcher.processStreamInput();
         // Output produced from the padding beyond the expected length is cut off.
         if (stretcher.outputFrameCount > expectedOutputFrames) {
            stretcher.outputFrameCount = expectedOutputFrames;
         }

         // The input is fully consumed, so later getOutput calls only drain the output.
         stretcher.inputFrameCount = 0;
         stretcher.remainingInputToCopyFrameCount = 0;
         stretcher.pitchFrameCount = 0;
      }

      this.ended = true;
   }

   @Override
   public final void reset() {
      // Restores the constructor state, and also speed, pitch, the active flag and the stretcher.
      this.speed = 1.0F;
      this.pitch = 1.0F;
      AudioFormat2 notSet = AudioFormat2.NONE;
      this.inputFormat = notSet;
      this.outputFormat = notSet;
      this.pendingOutputFormat = notSet;
      this.activeFormat = notSet;
      ByteBuffer empty = AudioStage.EMPTY_BUFFER;
      this.inputBuffer = empty;
      this.shortBuffer = empty.asShortBuffer();
      this.outputBuffer = empty;
      this.pendingSampleRate = -1;
      this.active = false;
      this.sonic = null;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.ended = false;
   }
}
