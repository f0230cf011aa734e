// Stand-in for ExoPlayer 2's RTSP data channel factory (an obfuscated class the app constructs;
// not served):
// it takes the timeout, which nothing reads; the platform MediaPlayer opens the RTSP session.
package com.google.android.exoplayer2.source.rtsp;

public final class go {
    public go(long timeoutMs) {
    }
}
