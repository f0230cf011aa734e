package app.ads4;

import android.media.MediaCodec;

import androidx.annotation.Nullable;

/**
 * Thrown when a failure occurs in a decoder.
 */
public class MediaDecoderException extends DecoderFailureException {

  /**
   * Diagnostic information from the codec, or null if none is available.
   */
  @Nullable
  public final String diagnosticInfo;

  public MediaDecoderException(IllegalStateException cause, @Nullable CodecDescriptor decoderInfo) {
    // A null decoderInfo gives the message "Decoder failed: null".
    super("Decoder failed: " + ((decoderInfo == null) ? null : decoderInfo.name), cause);
    // CodecException exists only from API 21, so the SDK check must come before the instanceof
    // test.
    diagnosticInfo = (Util.SDK_INT >= 21 && cause instanceof MediaCodec.CodecException) ? ((MediaCodec.CodecException) cause).getDiagnosticInfo() : null;
  }
}
