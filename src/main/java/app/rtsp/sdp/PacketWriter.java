/*
 * Runs one write of a byte array through stream.do__2. A failed write is swallowed. In that case,
 * when the enclosing object's extends_ flag is false, the code only null-checks that object's
 * do__2.
 */
package app.rtsp.sdp;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PacketWriter implements Runnable {
    public final com.google.android.exoplayer2.source.rtsp.vB.id stream;
    public final byte[] data;
    public final List pending;

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.exoplayer2.source.rtsp.vB.id sender = this.stream;
        byte[] payload = this.data;
        sender.getClass();
        try {
            sender.do__2.write(payload);
        } catch (Exception e) {
            // Write failures are not propagated.
            if (!sender.this$0.extends_) {
                sender.this$0.do__2.getClass();
            }
        }
    }

    public PacketWriter(com.google.android.exoplayer2.source.rtsp.vB.id stream, byte[] data, ImmutableList pending) {
        this.stream = stream;
        this.data = data;
        this.pending = pending;
    }
}
