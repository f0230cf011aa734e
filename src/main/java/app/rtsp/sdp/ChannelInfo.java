/*
 * Holds a track's URI, port, format object and control string, each set once in the constructor.
 */
package app.rtsp.sdp;

import android.net.Uri;

public final class ChannelInfo {
    public final com.google.android.exoplayer2.source.rtsp.qH format;
    public final String control;
    public final int port;
    public final Uri uri;

    public ChannelInfo(Uri uri, int port, com.google.android.exoplayer2.source.rtsp.qH format, String control) {
        this.uri = uri;
        this.port = port;
        this.format = format;
        this.control = control;
    }
}
