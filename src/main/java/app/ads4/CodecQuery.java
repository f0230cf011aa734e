/*
 * Abstracts the media codec list: count and index access to MediaCodecInfo, capability checks by
 * name or by name and type, and a secure flag.
 */
package app.ads4;

import android.media.MediaCodecInfo;

public interface CodecQuery {
    boolean supportsCodec(String str, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean supportsCodecType(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities);

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int i);

    boolean isSecure();
}
