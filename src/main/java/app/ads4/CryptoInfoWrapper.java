/*
 * Keeps one reusable encryption Pattern beside a MediaCodec.CryptoInfo, so setPattern updates that
 * object in place and reattaches it instead of allocating a new Pattern on each call.
 */
package app.ads4;

import android.media.MediaCodec;

import androidx.annotation.RequiresApi;

/**
 * MediaCodec.CryptoInfo.Pattern exists only from API level 24.
 */
@RequiresApi(24)
public final class CryptoInfoWrapper {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public static void setPattern(CryptoInfoWrapper wrapper, int blocksToEncrypt, int blocksToSkip) {
        wrapper.pattern.set(blocksToEncrypt, blocksToSkip);
        wrapper.cryptoInfo.setPattern(wrapper.pattern);
    }

    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

}
