/*
 * Holds a MediaCodec.CryptoInfo and its CryptoInfoWrapper, each created only on API levels that
 * support it, along with key and sub-sample size arrays.
 */
package app.ads4;

import android.media.MediaCodec;

/** A holder for {@link MediaCodec.CryptoInfo}. */
public final class CryptoInfoHolder implements CryptoInfo2 {

    public final MediaCodec.CryptoInfo cryptoInfo;
    public final CryptoInfoWrapper frameworkCryptoInfo;
    public byte[] key;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;

    public CryptoInfoHolder() {
        cryptoInfo = Util.SDK_INT >= 16 ? new MediaCodec.CryptoInfo() : null;
        // Null below API 24; from API 24 on, it wraps cryptoInfo.
        frameworkCryptoInfo =
                Util.SDK_INT >= 24 ? new CryptoInfoWrapper(cryptoInfo) : null;
    }
}
