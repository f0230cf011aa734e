// Stand-in for ExoPlayer 2's RTSP data channel factory (an obfuscated class the app constructs;
// not served):
// it only carries the timeout; the platform MediaPlayer opens the RTSP session.
package com.google.android.exoplayer2.source.rtsp;

public final class go {
    public final long timeoutMs;

    public go(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
