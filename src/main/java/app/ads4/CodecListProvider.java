/*
 * Implements CodecLister by reading the platform MediaCodecList through its static count and index
 * accessors.
 */
package app.ads4;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecListProvider implements CodecLister {
    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final boolean isAvailable() {
        // Reports false whatever the device offers.
        return false;
    }

    @Override
    public final boolean supportsCodec(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Accepts only the H.264 MIME type "video/avc"; the capabilities argument is ignored.
        return "video/avc".equals(mimeType);
    }
}
