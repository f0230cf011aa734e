/*
 * Creates the HandlerThread for one MediaCodec queue, naming it from the queue index and a fixed
 * prefix, and exposes that index as the factory's id.
 */
package app.ads4;

import android.os.HandlerThread;

public final class QueueThreadFactory implements MapWrapper, v4.Identified {
    public final int queueIndex;

    @Override
    public void onStart() {

    }

    @Override
    public int getId() {
        return queueIndex;
    }

    /**
     * Each call builds a new, unstarted HandlerThread, so the caller must start it and owns its
     * lifetime.
     */
    @Override
    public Object getValue() {
        int queueIndex = this.queueIndex;
        String queueName = AsyncMediaCodec.appendTrackTypeName(queueIndex, "ExoPlayer:MediaCodecQueueingThread:");
        return new HandlerThread(queueName);
    }

    public QueueThreadFactory(final int n) {
        queueIndex = n;
    }
}
