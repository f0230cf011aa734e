// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a media format (mime type, bitrate).
package com.applovin.exoplayer2;

public class v_2 {
    public final String mimeType;
    public final int bitrate;

    public v_2(String mimeType, int bitrate) {
        this.mimeType = mimeType;
        this.bitrate = bitrate;
    }
}
