package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Plain stand-in for the ad library's video player views (not rebuilt): the view is there, but no
 * player engine decodes or renders anything. It keeps what it is given (its listener, source, mute
 * and volume) and reports nothing played: position, duration, size and byte counts stay 0.
 */
public abstract class PlayerViewStandIn extends VideoTextureView {
    @Nullable
    public NonNullParamsMarker listener;
    @Nullable
    public String source;
    public boolean muted;
    public float leftVolume = 1f;
    public float rightVolume = 1f;

    public PlayerViewStandIn(Context context, @Nullable Integer playerId, boolean muted) {
        super(context, playerId);
        this.muted = muted;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public long getFrameRate() {
        return 0;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public long getTotalBytes() {
        return 0;
    }

    @Override
    public long getCachedBytes() {
        return 0;
    }

    @Override
    public long getLoadedBytes() {
        return 0;
    }

    @Override
    public long getDroppedFrames() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getBitrate() {
        return 0;
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
    }

    /** Called by the audio focus controller; with nothing playing there is no volume to apply. */
    @Override
    public void execute() {
    }

    @Override
    public void setMediaController(NonNullParamsMarker videoController) {
        this.listener = videoController;
    }

    @Override
    public void setMuted(int mute) {
        this.muted = mute != 0;
    }

    @Override
    public void setVolume(float left, float right) {
        this.leftVolume = left;
        this.rightVolume = right;
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String getDataSource() {
        return this.source;
    }
}
