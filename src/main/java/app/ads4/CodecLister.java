/*
 * Declares counted, indexed access to MediaCodecInfo entries, plus a support check and an
 * availability check.
 */
package app.ads4;

import android.media.MediaCodecInfo;

public interface CodecLister {
    int getCodecCount();
    MediaCodecInfo getCodecInfo(int index);
    boolean supportsCodec(String name, MediaCodecInfo.CodecCapabilities capabilities);
    boolean isAvailable();
}
