/*
 * Declares a media source's life cycle: registering event and DRM listeners, preparing, enabling,
 * disabling and releasing the source, and creating and releasing the streams it serves.
 */
package app.ads4;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface PlaybackListener {
    void addDrmListener(Handler handler, SourceEventHandler remoteAdProxy);

    void addEventListener(Handler handler, SourceEventHandler remoteAdProxy);

    /**
     * Takes the period id, the allocator that supplies byte chunks and a position, and returns a
     * MediaStream.
     */
    MediaStream createPeriod(MediaPeriodId periodKey, ChunkAllocator allocator, long position);

    void disableSource(ResultCallback4 caller, @Nullable DataTransferListener observer, MetricsSession playerTag);

    void enableSource(ResultCallback4 caller);

    @Nullable
    void getPlaceholderValue();

    AdRequestConfig3 getTrackGroups();

    /**
     * Declared to throw IOException, so callers must handle an error raised here.
     */
    void maybeThrowError() throws IOException;

    /** Asked of a wrapped source as it is wrapped and by its wrapper (MaskingSource); reports nothing back. */
    void maybeThrowSourceInfoError();

    void prepareSource(ResultCallback4 caller);

    void releaseSource();

    void releaseSource(ResultCallback4 caller);

    void releaseSourceMedia(MediaStream mediaStream);

    void removeEventListener(SourceEventHandler handler);

    void removeDrmListener(SourceEventHandler handler);

    void setTransferListener(DataTransferListener target);
}
