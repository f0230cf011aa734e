package app.ads4;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface PlaybackListener {
    void addDrmListener(Handler handler, RemoteAdProxy remoteAdProxy);

    void addEventListener(Handler handler, RemoteAdProxy remoteAdProxy);

    MediaStream createPeriod(PeriodKey periodKey, ChunkAllocator allocator, long position);

    /**
     * The observer may be null; the caller and playerTag are required.
     */
    void disableSource(SourceCaller caller, @Nullable TransferObserver observer, PlayerTag playerTag);

    void enableSource(SourceCaller caller);

    @Nullable
    void getPlaceholderValue();

    AdRequestConfig3 getTrackGroups();

    void maybeThrowError() throws IOException;

    void prepareSource(SourceCaller caller);

    void releaseSource();

    /**
     * Overload that releases for one caller; the no-argument form above takes no caller.
     */
    void releaseSource(SourceCaller caller);

    void releaseSourceMedia(MediaStream mediaStream);

    void removeEventListener(SourceEventHandler handler);

    void setTransferListener(TransferTarget target);
}
