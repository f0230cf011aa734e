/*
 * Exposes the device's MediaCodecInfo list through the CodecQuery interface. The constructor only
 * chooses which list to ask for. The array is fetched from MediaCodecList on the first index or
 * count call and kept in codecInfos, and every later call reuses that cached array.
 */
package app.ads4;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class CodecCatalog implements CodecQuery {
    public final int codecFilter;
    @Nullable
    public MediaCodecInfo[] codecInfos;

    public CodecCatalog(boolean includeSecure, boolean includeTunneling) {
        // Either flag alone widens the query: (false, true) gives ALL_CODECS, while (false, false)
        // gives REGULAR_CODECS.
        this.codecFilter = includeSecure || includeTunneling ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int i) {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.codecFilter).getCodecInfos();
        }
        // i must lie in 0 to getCodecCount() - 1, or the array access throws
        // ArrayIndexOutOfBoundsException.
        return this.codecInfos[i];
    }

    @Override
    public final int getCodecCount() {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.codecFilter).getCodecInfos();
        }
        return this.codecInfos.length;
    }

    @Override
    public final boolean isSecure() {
        return true;
    }

    @Override
    public final boolean supportsCodec(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Asks whether the capabilities require the named feature, not only whether they support
        // it.
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override
    public final boolean supportsCodecType(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Only the first string is checked, as a feature name; str2 is never read.
        return codecCapabilities.isFeatureSupported(str);
    }
}
