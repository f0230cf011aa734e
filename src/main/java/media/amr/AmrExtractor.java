/*
 * Reads an AMR stream. A text magic header picks narrowband or wideband; then each read call peeks
 * a one-byte frame header, looks the frame size up in a table for that mode, and streams that many
 * bytes to one audio track. Once all of a sample's bytes are written, it emits that sample's
 * metadata; timestamps advance 20 ms per frame, plus any offset set by seek. The format and the
 * seek map are each sent once.
 */
package media.amr;

import ApiNotifier.ConfigKeys;
import ApiNotifier.TrackRegistry;

import extractor.BufferedExtractorInput;
import extractor.ConstantBitrateSeekMap;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PlaybackPosition;
import extractor.PositionHolder;
import extractor.TrackOutput;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

import format.Format;
import format.ParserException;

/**
 * Extracts samples from AMR byte streams.
 */
public final class AmrExtractor implements Extractor {

  /**
   * Indexed by the 4-bit frame type from the header; for example, type 7 gives a 32-byte
   * narrowband frame.
   */
  public static final int[] NB_FRAME_BYTES = new int[]{13, 14, 16, 18, 20, 21, 27, 32, 6, 7, 6, 6,
      1, 1, 1, 1};
  public static final int[] WB_FRAME_BYTES = new int[]{18, 24, 33, 37, 41, 47, 51, 59, 61, 6, 1, 1,
      1, 1, 1, 1};

  public static final byte[] NB_MAGIC = ConfigKeys.toBytes("#!AMR\n");
  public static final byte[] WB_MAGIC = ConfigKeys.toBytes("#!AMR-WB\n");
  /**
   * Equals 61, the largest entry in either table, so it serves as the format's maximum input size.
   */
  public static final int WB_SID_FRAME_SIZE = WB_FRAME_BYTES[8];

  public final int flags;

  public boolean isWideband;

  public ExtractorOutput extractorOutput;
  public TrackOutput trackOutput;

  /**
   * A remainingBytes of zero means the next read must parse a new frame header; otherwise that
   * read continues the current frame, which may span several reads.
   */
  public int frameSize;
  public boolean formatSent;

  public long timeOffsetUs;
  public int remainingBytes;
  public PlaybackPosition seekMap;
  public boolean seekMapSent;
  public long frameTimeUs;

  /**
   * firstFrameType holds the first frame's size, not its type, and stays -1 until a frame is read.
   * firstFrameTimeUs holds that frame's byte position, and repeatedFrameCount counts the frames
   * that match that size.
   */
  public int firstFrameType;
  public long firstFrameTimeUs;
  public int repeatedFrameCount;

  public AmrExtractor() {
    this.flags = 0;
    this.frameHeader = new byte[1];
    this.firstFrameType = -1;
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    return readMagic((BufferedExtractorInput) input);
  }

  @Override
  public void init(ExtractorOutput output) {
    extractorOutput = output;
    // Track type 1 is audio.
    trackOutput = output.track(0, 1);
    output.endTracks();
  }

  @Override
  public void seek(long position, long timeUs) {
    frameTimeUs = 0;
    frameSize = 0;
    remainingBytes = 0;
    if (position != 0) {
      if (seekMap instanceof ConstantBitrateSeekMap) {
        ConstantBitrateSeekMap constantBitrateSeekMap = (ConstantBitrateSeekMap) seekMap;
        // Position 1006, with the first frame at 6 and a bitrate of 12800, gives 1000 * 8 *
        // 1000000 / 12800 = 625000 µs; positions before the first frame clamp to zero.
        timeOffsetUs = Math.max(0L, position - constantBitrateSeekMap.firstFramePosition) * 8L * 1000000L
            / constantBitrateSeekMap.bitrate;
      } else
        timeOffsetUs = 0;
    } else timeOffsetUs = 0;
  }

  @Override
  public void release() {
    // Do nothing.
  }

  /**
   * Checks the narrowband magic, then the wideband one, each peeked from the current position
   * after peekPosition is reset; a match is skipped, so reading resumes at the first frame.
   */
  public boolean readMagic(BufferedExtractorInput input) throws IOException {
    byte[] header = NB_MAGIC;
    input.peekPosition = 0;

    var buffer = new byte[header.length];
    input.peekFullyAllowEnd(buffer, 0, header.length, false);
    if (Arrays.equals(buffer, header)) {
      isWideband = false;
      input.skipFully(header.length);
      return true;
    }

    header = WB_MAGIC;
    input.peekPosition = 0;

    buffer = new byte[header.length];
    input.peekFullyAllowEnd(buffer, 0, header.length, false);
    if (Arrays.equals(buffer, header)) {
      isWideband = true;
      input.skipFully(header.length);
      return true;
    }

    return false;
  }

  public int readFrameSize(BufferedExtractorInput input) throws IOException {
    input.peekPosition = 0;
    input.peekFullyAllowEnd(frameHeader, 0, 1, false);
    byte header = frameHeader[0];
    // Mask 0x83 covers the top bit and the two low bits, which must be zero; the byte is
    // sign-extended, but the mask keeps the result non-negative.
    if ((header & 0x83) > 0) {
      throw ParserException.create("Invalid padding bits for frame header " + header, null);
    }
    // Example: header 0x3C gives type 7, which is legal in narrowband, so the size is 32. Wideband
    // rejects types 10 to 13, and narrowband rejects 12 to 14.
    int frameType = (header >> 3) & 0x0F;
    boolean legalType;
    if (frameType >= 0 && frameType <= 15) {
      legalType = isWideband ? (frameType < 10 || frameType > 13) : (frameType < 12 || frameType > 14);
    } else {
      legalType = false;
    }
    if (!legalType) {
      var mes = "Illegal AMR " + (isWideband ? "WB" : "NB") + " frame type " + frameType;
      throw ParserException.create(mes, null);
    }

    return isWideband ? WB_FRAME_BYTES[frameType] : NB_FRAME_BYTES[frameType];
  }

  public final byte[] frameHeader;

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition)
      throws IOException {
    TrackRegistry.attach(trackOutput);
    int sdkInt = ConfigKeys.SDK_INT;
    BufferedExtractorInput bufferedInput = (BufferedExtractorInput) input;

    // At position zero the magic has not been consumed yet, for instance when read runs without
    // sniff, so it is checked here, and its absence is an error.
    if (bufferedInput.position == 0) {
      if (!readMagic(bufferedInput)) {
        var msg = "Could not find AMR header.";
        throw ParserException.create(msg, null);
      }
    }
    if (!formatSent) {
      formatSent = true;
      String mimeType = isWideband ? "audio/amr-wb" : "audio/3gpp";
      int sampleRate = isWideband ? 16000 : 8000;

      Format.Builder builder = new Format.Builder();
      builder.sampleMimeType = mimeType;
      builder.maxInputSize = AmrExtractor.WB_SID_FRAME_SIZE;
      builder.channelCount = 1;
      builder.sampleRate = sampleRate;
      trackOutput.format(new Format(builder));
    }

    // Stays -1 only at end of input, and read returns that value then; any write that does not
    // return -1 makes it 0.
    int bytesRead = -1;

    boolean endOfInput = false;
    if (remainingBytes == 0) {
      try {
        // An EOFException while peeking the header ends the stream; an invalid header still throws
        // ParserException.
        frameSize = readFrameSize(bufferedInput);
      } catch (EOFException e) {
        endOfInput = true;
      }
      if (!endOfInput) {
        remainingBytes = frameSize;
        if (firstFrameType == -1) {
          firstFrameTimeUs = bufferedInput.position;
          firstFrameType = frameSize;
        }
        if (firstFrameType == frameSize) {
          repeatedFrameCount++;
        }
      }
    }

    if (!endOfInput) {
      // The write may stop short of the frame, so remainingBytes carries the rest into later
      // reads.
      int bytesWritten = trackOutput.sampleData(input, remainingBytes, true);
      // -1 marks the end of the input.
      if (bytesWritten != -1) {
        remainingBytes -= bytesWritten;
        if (remainingBytes <= 0) {
          long time = timeOffsetUs + frameTimeUs;
          trackOutput.sampleMetadata(time, 1, frameSize, 0, null);
          // Each AMR frame lasts 20 ms.
          frameTimeUs += 20000L;
        }
        bytesRead = 0;
      }
    }

    if (!seekMapSent) {
      long inputLength = bufferedInput.length;
      int flags = this.flags;

      // The constant-bitrate map waits until 20 frames match the first size, or until input ends.
      // A 32-byte first frame gives 32 * 8 * 1000000 / 20000 = 12800 bits per second.
      if ((flags & 1) != 0 && inputLength != -1 && (firstFrameType == -1 || firstFrameType == frameSize)) {
        if (repeatedFrameCount < 20 && bytesRead != -1) {
          return bytesRead;
        }
        long firstFramePosition = firstFrameTimeUs;
        boolean enableSeeking = (flags & 2) != 0;
        int bitrate = (int) (firstFrameType * 8L * 1000000L / 20000L);

        seekMap = new ConstantBitrateSeekMap(inputLength, firstFramePosition, bitrate, firstFrameType, enableSeeking);
        extractorOutput.setSeekMap(seekMap);
        seekMapSent = true;
        return bytesRead;
      }
      // Used when the constant-bitrate conditions fail; seekMapSent stops later reads from sending
      // another map.
      seekMap = new PlaybackPosition.FixedTimestamp(-9223372036854775807L);
      extractorOutput.setSeekMap(seekMap);
      seekMapSent = true;
    }

    return bytesRead;
  }

}
