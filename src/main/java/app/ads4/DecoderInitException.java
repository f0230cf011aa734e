/*
 * Exception for a failed decoder setup, whose message names the failure and the Format.
 */
package app.ads4;

import android.media.MediaCodec;

public final class DecoderInitException extends Exception {
    /**
     * The message embeds the code, e.g. code -5 gives "Decoder init failed: [-5], " and then the
     * format.
     */
    public DecoderInitException(Format format, DecoderCause decoderCause, int errorCode) {
        super("Decoder init failed: [" + errorCode + "], " + String.valueOf(format), decoderCause);
        String mimeType = format.sampleMimeType;
        Math.abs(errorCode);
    }

    /**
     * Wraps the underlying exception as the cause, with a free-text detail in the message.
     */
    public DecoderInitException(Format format, Exception exception, String detail) {
        super("Decoder init failed: " + detail + ", " + String.valueOf(format), exception);
        String mimeType = format.sampleMimeType;
        if (Util.SDK_INT >= 21 && (exception instanceof MediaCodec.CodecException)) {
            ((MediaCodec.CodecException) exception).getDiagnosticInfo();
        }
    }
}
