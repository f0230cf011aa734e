/*
 * Drives a MediaCodec in asynchronous mode. configure attaches an AsyncCodecCallback on its own
 * thread, and the dequeue methods read that callback's buffered indices, formats and errors under
 * its lock instead of asking the codec. Input submissions go to InputQueue, which posts them to a
 * second thread. configure must run before queueing or dequeueing. start flushes and restarts the
 * codec, while flush stops both threads and releases the codec. Errors recorded on the other
 * threads are rethrown on a later call.
 */
package app.ads4;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.NoSuchElementException;

@RequiresApi(23)
public final class AsyncMediaCodec implements MediaCodecWrapper {

  public final MediaCodec codec;
  public final AsyncCodecCallback callback;
  public final InputQueue inputQueue;
  // 0 = created, 1 = started, 2 = shut down
  public int state;
  /**
   * Set once the codec is released, so repeated flush calls release it at most once.
   */
  public boolean released;

  public AsyncMediaCodec(
      MediaCodec codec,
      HandlerThread callbackThread,
      HandlerThread handlerThread) {
    this.codec = codec;
    this.callback = new AsyncCodecCallback(callbackThread);
    this.inputQueue = new InputQueue(codec, handlerThread);
    this.state = 0;
  }

  /**
   * Call once, before any other use. It registers the callback on the started callback thread
   * before codec.configure, because MediaCodec only runs asynchronously if setCallback precedes
   * configure. It then starts the input thread and the codec and sets state to 1.
   */
  public static void configure(AsyncMediaCodec mediaCodec, MediaFormat mediaFormat, Surface surface) {
    AsyncCodecCallback callback = mediaCodec.callback;
    MediaCodec codec = mediaCodec.codec;
    // A second configure fails here, because the first one already set the callback handler.
    Checks.checkState(callback.handler == null);
    callback.handlerThread.start();
    Handler handler = new Handler(callback.handlerThread.getLooper());
    codec.setCallback(callback, handler);
    callback.handler = handler;
    int sdkInt = Util.SDK_INT;
    Trace.beginSection("configureCodec");
    mediaCodec.codec.configure(mediaFormat, surface, null, 0);
    Trace.endSection();
    InputQueue inputQueue = mediaCodec.inputQueue;
    if (!inputQueue.started) {
      inputQueue.handlerThread.start();
      inputQueue.handler = new InputHandler(inputQueue, inputQueue.handlerThread.getLooper());
      inputQueue.started = true;
    }
    Trace.beginSection("startCodec");
    mediaCodec.codec.start();
    Trace.endSection();
    mediaCodec.state = 1;
  }

  /**
   * Shuts the wrapper down. If it was configured, the input queue is drained and its thread
   * stopped, and the callback is marked released, so both dequeue methods return -1 from then on.
   * state becomes 2 even when the wrapper was never configured. The finally block still releases
   * the codec if a shutdown step throws.
   */
  @Override public void flush() {
    try {
      if (this.state == 1) {
        InputQueue inputQueue = this.inputQueue;
        if (inputQueue.started) {
          inputQueue.flush();
          inputQueue.handlerThread.quit();
        }
        inputQueue.started = false;
        AsyncCodecCallback callback = this.callback;
        synchronized (callback.lock) {
          callback.released = true;
          callback.handlerThread.quit();
          callback.reset();
        }
      }
      this.state = 2;
    } finally {
      if (!released) {
        this.codec.release();
        this.released = true;
      }
    }
  }

  /**
   * Throws IllegalStateException while no output format is recorded. dequeueOutputBufferIndex
   * records one when it takes a -2 entry.
   */
  @Override public MediaFormat getFormat() {
    AsyncCodecCallback callback = this.callback;
    synchronized (callback.lock) {
      MediaFormat outputFormat = callback.currentFormat;
      if (outputFormat == null) {
        throw new IllegalStateException();
      }
      return outputFormat;
    }
  }

  @Override public void queueInputBuffer(
      int index,
      int size,
      long presentationTimeUs,
      int flags) {
    InputQueue inputQueue = this.inputQueue;
    // getAndSet takes and clears an exception from the input thread in one step, so it is rethrown
    // only once, on the next submission.
    RuntimeException pendingException =
        (RuntimeException) inputQueue.pendingRuntimeException.getAndSet(null);
    if (pendingException != null) {
      throw pendingException;
    }
    // The pool is static, shared by every instance and guarded by its own monitor. A PendingInput
    // is allocated only when the pool is empty.
    ArrayDeque pool = InputQueue.paramsPool;
    PendingInput params;
    synchronized (pool) {
      if (pool.isEmpty()) {
        params = new PendingInput();
      } else {
        params = (PendingInput) pool.removeFirst();
      }
    }
    params.index = index;
    params.size = size;
    params.presentationTimeUs = presentationTimeUs;
    params.flags = flags;
    Handler handler = inputQueue.handler;
    int sdkInt = Util.SDK_INT;
    handler.obtainMessage(0, params).sendToTarget();
  }

  @Override public void queueSecureInputBuffer(
      int index,
      CryptoInfo2 cryptoInfo,
      long presentationTimeUs) {
    this.inputQueue.queueSecureInput(index, cryptoInfo, presentationTimeUs);
  }

  @Override public void releaseOutputBuffer(int index, boolean render) {
    this.codec.releaseOutputBuffer(index, render);
  }

  @Override public void releaseOutputBuffer(int index, long renderTimestampNs) {
    this.codec.releaseOutputBuffer(index, renderTimestampNs);
  }

  @Override public void setOutputSurface(Surface surface) {
    this.codec.setOutputSurface(surface);
  }

  @Override public void setParameters(Bundle parameters) {
    this.codec.setParameters(parameters);
  }

  @Override public void setVideoScalingMode(int scalingMode) {
    this.codec.setVideoScalingMode(scalingMode);
  }

  /**
   * Static and independent of codec state. With prefix "track", 2 gives "trackVideo" and 7 gives
   * "trackUnknown(7)".
   */
  public static String appendTrackTypeName(int trackType, String prefix) {
    StringBuilder sb = new StringBuilder(prefix);
    if (trackType == 1) {
      sb.append("Audio");
    } else if (trackType == 2) {
      sb.append("Video");
    } else {
      sb.append("Unknown(");
      sb.append(trackType);
      sb.append(")");
    }
    return sb.toString();
  }

  @Override @Nullable public ByteBuffer getInputBuffer(int index) {
    return this.codec.getInputBuffer(index);
  }

  @Override @Nullable public ByteBuffer getOutputBuffer(int index) {
    return this.codec.getOutputBuffer(index);
  }

  /**
   * Returns -1 while a restart from start is pending, after flush, or when no index is buffered.
   * Otherwise a stored IllegalStateException is thrown before a stored CodecException, and each is
   * cleared so it surfaces once. With neither stored, the oldest buffered index is popped.
   */
  @Override public int dequeueInputBuffer() {
    AsyncCodecCallback callback = this.callback;
    int index;
    synchronized (callback.lock) {
      index = -1;
      if (callback.pendingFlushCount <= 0L && !callback.released) {
        IllegalStateException illegalStateException = callback.pendingException;
        if (illegalStateException != null) {
          callback.pendingException = null;
          throw illegalStateException;
        }
        MediaCodec.CodecException codecException = callback.codecException;
        if (codecException != null) {
          callback.codecException = null;
          throw codecException;
        }
        IntRingBuffer ringBuffer = callback.inputBuffers;
        int count = ringBuffer.count;
        if (count != 0) {
          if (count == 0) {
            throw new NoSuchElementException();
          }
          int[] elements = ringBuffer.elements;
          int head = ringBuffer.head;
          index = elements[head];
          // + binds tighter than &, so with mask 15 a head of 15 becomes 16 & 15 = 0.
          ringBuffer.head = head + 1 & ringBuffer.mask;
          ringBuffer.count = count - 1;
        }
      }
    }
    return index;
  }

  /**
   * Uses the same gate and error order as dequeueInputBuffer. A value of 0 or more takes the next
   * BufferInfo in order and copies it into the caller's object. A value of -2 swaps in the next
   * queued format. Any other negative value is returned unchanged.
   */
  @Override public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
    AsyncCodecCallback callback = this.callback;
    int index;
    synchronized (callback.lock) {
      index = -1;
      if (callback.pendingFlushCount <= 0L && !callback.released) {
        IllegalStateException illegalStateException = callback.pendingException;
        if (illegalStateException != null) {
          callback.pendingException = null;
          throw illegalStateException;
        }
        MediaCodec.CodecException codecException = callback.codecException;
        if (codecException != null) {
          callback.codecException = null;
          throw codecException;
        }
        IntRingBuffer ringBuffer = callback.outputBuffers;
        int count = ringBuffer.count;
        if (count != 0) {
          if (count == 0) {
            throw new NoSuchElementException();
          }
          int[] elements = ringBuffer.elements;
          int head = ringBuffer.head;
          index = elements[head];
          ringBuffer.head = head + 1 & ringBuffer.mask;
          ringBuffer.count = count - 1;
          if (index >= 0) {
            // Rejects a buffer index that arrives before any output format has been recorded.
            Checks.checkNotNull(callback.currentFormat);
            MediaCodec.BufferInfo outputBufferInfo =
                (MediaCodec.BufferInfo) callback.bufferInfos.remove();
            bufferInfo.set(
                outputBufferInfo.offset,
                outputBufferInfo.size,
                outputBufferInfo.presentationTimeUs,
                outputBufferInfo.flags);
          } else if (index == -2) {
            callback.currentFormat = (MediaFormat) callback.formats.remove();
            index = -2;
          }
        }
      }
    }
    return index;
  }

  /**
   * Order: both queues are flushed first. pendingFlushes then blocks dequeues until CountdownRunnable runs
   * on the callback thread. The codec must be restarted after flushing in async mode.
   */
  @Override public void start() {
    this.inputQueue.flush();
    this.codec.flush();
    AsyncCodecCallback callback = this.callback;
    synchronized (callback.lock) {
      callback.pendingFlushCount += 1L;
      Handler handler = callback.handler;
      int sdkInt = Util.SDK_INT;
      // A Handler runs posts in order, so callbacks already queued on that thread are handled
      // before the runnable, while the count is still raised.
      handler.post(new CountdownRunnable(callback));
    }
    this.codec.start();
  }

  @Override public void release() {
  }
}
