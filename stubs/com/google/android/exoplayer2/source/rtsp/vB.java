// Stand-in for the message channel of ExoPlayer's RTSP module, under the obfuscated name the app's
// decompiled code uses (no registry serves it): app.rtsp.sdp.PacketWriter writes through its sender.
package com.google.android.exoplayer2.source.rtsp;

import java.io.OutputStream;

public final class vB {
    /** Set once the channel is closed: a failed write is then not reported. */
    public boolean extends_;
    /** Told of a failed write while the channel is open. */
    public Object do__2;

    public vB(Object listener) {
        this.do__2 = listener;
    }

    /** Writes the channel's messages to its socket's output. */
    public static final class id {
        public final vB this$0;
        public final OutputStream do__2;

        public id(vB channel, OutputStream output) {
            this.this$0 = channel;
            this.do__2 = output;
        }
    }
}
