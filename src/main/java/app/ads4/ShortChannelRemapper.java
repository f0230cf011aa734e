/*
 * Each output frame holds the selected input channels' 16-bit samples in the order given by the
 * index array. onConfigure checks the staged indices against the input format. It reports a new
 * output format only when the mapping changes the channel count or order. onReset clears both
 * arrays.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * Reorders or drops 16-bit channels in interleaved frames. targetIndices is staged by
 * onConfigure, and onFlush makes it the active sourceIndices.
 */
public final class ShortChannelRemapper extends AudioProcessorBase {
  /**
   * Active mapping used by queueInput; it is only ever filled when onFlush copies targetIndices.
   */
  @Nullable
  public int[] sourceIndices;

  @Nullable
  public int[] targetIndices;

  @Override
  public final void queueInput(ByteBuffer byteBuffer) {
    int[] sourceIndices = this.sourceIndices;
    // Calling getClass throws NullPointerException when no mapping is active.
    sourceIndices.getClass();
    int position = byteBuffer.position();
    int limit = byteBuffer.limit();
    // The output size scales by the frame-size ratio. For example, 4800 input bytes in 4-byte
    // stereo frames remapped to one channel (2-byte frames) gives 1200 frames, or 2400 bytes.
    ByteBuffer buffer = this.replaceOutputBuffer((limit - position) / inputFormat.bytesPerFrame * outputFormat.bytesPerFrame);
    while (position < limit) {
      // The absolute getShort reads leave the input position unchanged until it is set to limit
      // below.
      for (int channel : sourceIndices) {
        // two bytes per 16-bit sample
        buffer.putShort(byteBuffer.getShort(channel + channel + position));
      }
      position += inputFormat.bytesPerFrame;
    }
    // All input is marked consumed, and flip readies the output buffer for reading.
    byteBuffer.position(limit);
    buffer.flip();
  }

  @Override
  public final AudioFormat2 onConfigure(AudioFormat2 audioFormat2) throws UnsupportedFormatException {
    int[] targetIndices = this.targetIndices;
    // With no staged mapping, the processor reports AudioFormat2.NONE.
    if (targetIndices == null) {
      return AudioFormat2.NONE;
    }
    if (audioFormat2.encoding != 2) {
      throw new UnsupportedFormatException(audioFormat2);
    }
    // changed becomes true if the count differs or any index is out of place. For example, {0,1}
    // on stereo is an identity and returns NONE, while {1,0} swaps channels and returns a
    // 2-channel format.
    boolean changed = audioFormat2.channelCount != targetIndices.length;
    for (int index = 0; index < targetIndices.length; index++) {
      int channel = targetIndices[index];
      // Every index must be below the input channel count, or the format is rejected.
      if (channel >= audioFormat2.channelCount) {
        throw new UnsupportedFormatException(audioFormat2);
      }
      changed |= channel != index;
    }
    return changed ? new AudioFormat2(audioFormat2.sampleRate, targetIndices.length, 2) : AudioFormat2.NONE;
  }

  @Override
  public final void onReset() {
    this.sourceIndices = null;
    this.targetIndices = null;
  }

  @Override
  public final void onFlush() {
    this.sourceIndices = this.targetIndices;
  }
}
