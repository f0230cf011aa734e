/*
 * Describes one media codec by name and MIME type, and works out once, in the constructor, which
 * playback features it supports from its capabilities and the SDK level. A null name throws at
 * name.getClass().
 */
package app.ads4;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;

@TargetApi(16)
public final class CodecDescriptor {
    public final MediaCodecInfo.CodecCapabilities capabilities;
    public final String mimeType;
    public final boolean securePlaybackSupported;
    public final String name;
    public final boolean tunneledPlaybackSupported;
    public final boolean adaptivePlaybackSupported;

    public CodecDescriptor(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities, boolean forceDisableAdaptive, boolean forceSecureDecoder) {
        name.getClass();
        this.name = name;
        this.mimeType = mimeType;
        this.capabilities = capabilities;
        // Adaptive playback needs SDK 19 or later and no forced disable. Tunneled and secure
        // playback need SDK 21 or later. Null capabilities make adaptive and tunneled false, but
        // forceSecureDecoder alone still makes secure true.
        this.adaptivePlaybackSupported = !forceDisableAdaptive && this.capabilities != null && Util.SDK_INT >= 19 && this.capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);
        this.tunneledPlaybackSupported = this.capabilities != null && Util.SDK_INT >= 21 && this.capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback);
        this.securePlaybackSupported = forceSecureDecoder || this.capabilities != null && Util.SDK_INT >= 21 && this.capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
    }
}
