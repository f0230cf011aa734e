/*
 * Wraps an Android MediaCodec behind an interface. Callers dequeue and fill input buffers and
 * queue them, either plain or with CryptoInfo2. They then dequeue output buffer indices and
 * release each one with a flag or with a long value. Several methods are annotated with a minimum
 * API level (19, 21 or 23), so callers must check the SDK version before using them.
 */
package app.ads4;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

public interface MediaCodecWrapper {
    @RequiresApi(19)
    void setParameters(Bundle bundle);

    int dequeueInputBuffer();

    @Nullable
    ByteBuffer getInputBuffer(int i);

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    @Nullable
    ByteBuffer getOutputBuffer(int i);

    MediaFormat getFormat();

    void release();

    void releaseOutputBuffer(int i, boolean z);

    @RequiresApi(21)
    void releaseOutputBuffer(int i, long j);

    void setVideoScalingMode(int i);

    void queueInputBuffer(int i, int i2, long j, int i3);

    void queueSecureInputBuffer(int i, CryptoInfo2 cryptoInfo, long j);

    void start();

    void flush();

    @RequiresApi(23)
    void setOutputSurface(Surface surface);
}
