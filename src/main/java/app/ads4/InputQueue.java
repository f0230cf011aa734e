package app.ads4;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues a codec's input buffers on its own thread (handlerThread, started by the codec), so the
 * caller never blocks on the codec; an error on that thread is kept and thrown at the caller's
 * next submission.
 */
public final class InputQueue {
    /** Recycled PendingInput objects, shared by every queue. */
    public static final ArrayDeque<PendingInput> paramsPool = new ArrayDeque<>();

    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final AtomicReference<RuntimeException> pendingRuntimeException = new AtomicReference<>();
    public final ConditionVariable idle = new ConditionVariable();
    public Handler handler;
    public boolean started;

    public InputQueue(MediaCodec codec, HandlerThread handlerThread) {
        this.codec = codec;
        this.handlerThread = handlerThread;
    }

    /** Queues a secure input buffer; cryptoInfo is copied, so the caller may reuse it at once. */
    public final void queueSecureInput(int index, CryptoInfo2 cryptoInfo, long presentationTimeUs) {
        RuntimeException pending = pendingRuntimeException.getAndSet(null);
        if (pending != null) {
            throw pending;
        }
        PendingInput params;
        synchronized (paramsPool) {
            params = paramsPool.isEmpty() ? new PendingInput() : paramsPool.removeFirst();
        }
        params.index = index;
        params.size = 0;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = 0;
        copy(((CryptoInfoHolder) cryptoInfo), params.cryptoInfo);
        handler.obtainMessage(1, params).sendToTarget();
    }

    private static void copy(CryptoInfoHolder from, MediaCodec.CryptoInfo to) {
        MediaCodec.CryptoInfo source = from.cryptoInfo;
        int[] clear = source.numBytesOfClearData == null ? null : Arrays.copyOf(source.numBytesOfClearData, source.numBytesOfClearData.length);
        int[] encrypted = source.numBytesOfEncryptedData == null ? null : Arrays.copyOf(source.numBytesOfEncryptedData, source.numBytesOfEncryptedData.length);
        byte[] key = source.key == null ? null : Arrays.copyOf(source.key, source.key.length);
        byte[] iv = source.iv == null ? null : Arrays.copyOf(source.iv, source.iv.length);
        to.set(source.numSubSamples, clear, encrypted, key, iv, source.mode);
        if (Util.SDK_INT >= 24 && from.frameworkCryptoInfo != null) {
            MediaCodec.CryptoInfo.Pattern pattern = from.frameworkCryptoInfo.pattern;
            to.setPattern(new MediaCodec.CryptoInfo.Pattern(pattern.getEncryptBlocks(), pattern.getSkipBlocks()));
        }
    }

    /** Drops what is not queued yet, waits until the queue thread is idle, then throws its error if any. */
    public final void flush() {
        if (!started) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        idle.close();
        handler.obtainMessage(2).sendToTarget();
        idle.block();
        RuntimeException pending = pendingRuntimeException.getAndSet(null);
        if (pending != null) {
            throw pending;
        }
    }
}
