/*
 * Writes a buffer to an AudioTrack in non-blocking mode (1) with a timestamp and returns the write
 * result.
 */
package app.compat;

import android.media.AudioTrack;

import java.nio.ByteBuffer;

public final class AudioTrackCompat
{
    public static int writeBuffer(AudioTrack audioTrack, ByteBuffer byteBuffer, int offset, long timestampNanos)
    {
        return audioTrack.write(byteBuffer, offset, 1, timestampNanos);
    }
}
