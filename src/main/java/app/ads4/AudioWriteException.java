package app.ads4;

import lorrerel.MathUtil;

public final class AudioWriteException extends Exception {
  /**
   * The error code is only carried inside the message text. No field keeps it.
   */
  public AudioWriteException(int errorCode) {
    super(MathUtil.concatInt("AudioTrack write failed: ", errorCode));
  }
}
