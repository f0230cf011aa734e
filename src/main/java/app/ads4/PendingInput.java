package app.ads4;

import android.media.MediaCodec;

/** One input buffer waiting to be queued to the codec: its index, size, time and flags, and crypto info when secure. */
public final class PendingInput {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
