/*
 * Queues MediaCodec asynchronous callbacks under lock so another thread can take them later. Input
 * buffer indices go to inputBuffers, while output indices go to outputBuffers with their
 * BufferInfo in bufferInfos. A format change is queued as a -2 entry in outputBuffers with the
 * matching MediaFormat in formats, so both queues stay in the same order. Codec errors are kept in
 * codecException for the consumer to check.
 */
package app.ads4;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayDeque;

@RequiresApi(23)
public final class AsyncCodecCallback extends MediaCodec.Callback {
    public final HandlerThread handlerThread;
    public final Object lock = new Object();
    @GuardedBy("lock")
    public final IntRingBuffer inputBuffers;
    @GuardedBy("lock")
    public final IntRingBuffer outputBuffers;
    @GuardedBy("lock")
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos;
    @GuardedBy("lock")
    public final ArrayDeque<MediaFormat> formats;
    @GuardedBy("lock")
    @Nullable
    public MediaFormat currentFormat;
    @GuardedBy("lock")
    @Nullable
    public MediaFormat pendingOutputFormat;
    @GuardedBy("lock")
    @Nullable
    public MediaCodec.CodecException codecException;
    @GuardedBy("lock")
    public long lastTimestamp;
    @GuardedBy("lock")
    @Nullable
    public IllegalStateException pendingException;
    @GuardedBy("lock")
    public boolean released;
    /** Flushes asked for and not yet run; CountdownRunnable counts them down. */
    @GuardedBy("lock")
    public long pendingFlushCount;
    public Handler handler;

    public AsyncCodecCallback(HandlerThread handlerThread) {
        this.handlerThread = handlerThread;
        inputBuffers = new IntRingBuffer();
        outputBuffers = new IntRingBuffer();
        bufferInfos = new ArrayDeque<>();
        formats = new ArrayDeque<>();
    }

    /**
     * Caller must hold lock. The last queued format is saved in pendingOutputFormat so the first
     * output buffer after a reset is again preceded by a -2 marker; otherwise the consumer would
     * lose the current format. Ring buffers are emptied in place by resetting head, tail and
     * count.
     */
    @GuardedBy("lock")
    public final void reset() {
        if (!formats.isEmpty()) {
            pendingOutputFormat = (MediaFormat) formats.getLast();
        }
        inputBuffers.head = 0;
        inputBuffers.tail = -1;
        inputBuffers.count = 0;
        outputBuffers.head = 0;
        outputBuffers.tail = -1;
        outputBuffers.count = 0;
        bufferInfos.clear();
        formats.clear();
        codecException = null;
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        synchronized (lock) {
            inputBuffers.push(i);
        }
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        synchronized (lock) {
            // A format saved by reset is queued ahead of the buffer: after a reset with formats
            // [A], buffer 5 yields outputBuffers -2, 5 and formats [A].
            if (pendingOutputFormat != null) {
                outputBuffers.push(-2);
                formats.add(pendingOutputFormat);
                pendingOutputFormat = null;
            }
            outputBuffers.push(i);
            bufferInfos.add(bufferInfo);
        }
    }

    @Override
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        synchronized (lock) {
            this.codecException = codecException;
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        synchronized (lock) {
            outputBuffers.push(-2);
            formats.add(mediaFormat);
            // A new format replaces any saved one, so the saved one is not queued later.
            pendingOutputFormat = null;
        }
    }
}
