/*
 * Exception for a failed audio write that carries the error code, the format being written and
 * whether the failure is terminal. Its message is built from "AudioTrack write failed: " and the
 * code.
 */
package app.ads4;

import lorrerel.MediaExtractorFactory;

public final class AudioWriteException2 extends Exception {
   public final MediaFormat2 format;
   public final boolean isTerminal;
   public final int errorCode;

   public AudioWriteException2(int errorCode, MediaFormat2 format, boolean isTerminal) {
      super(lorrerel.MediaExtractorFactory.concatNumber("AudioTrack write failed: ", errorCode));
      this.isTerminal = isTerminal;
      this.errorCode = errorCode;
      this.format = format;
   }
}
