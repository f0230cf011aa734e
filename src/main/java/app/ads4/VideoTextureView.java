/*
 * Abstract TextureView base for video players that fixes the control surface subclasses implement,
 * from playback and seeking to sizes, byte counts and volume. At construction it creates a
 * FrameThrottle and an AudioFocusController bound to this view, and keeps an optional layout id.
 * Several setters do nothing by default, so a subclass overrides only those it supports.
 */
package app.ads4;

import android.content.Context;
import android.view.TextureView;

import androidx.annotation.Nullable;

public abstract class VideoTextureView extends TextureView implements VoidAction
{
    public final FrameThrottle stateTracker = new FrameThrottle();

    public final AudioFocusController surfaceHelper;

    @Nullable
    public final Integer layoutId;

    public VideoTextureView(Context context, @Nullable Integer num)
    {
        super(context);
        // The controller receives this view while the constructor is still running, before any
        // subclass fields are initialized.
        surfaceHelper = new AudioFocusController(context, this);
        layoutId = num;
    }

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract long getFrameRate();

    public abstract long getTimestamp();

    public abstract long getTotalBytes();

    public abstract long getCachedBytes();

    public abstract long getLoadedBytes();

    public abstract long getDroppedFrames();

    /** The player's name, shown in the view's watermark. */
    public abstract String getPlayerName();

    public abstract int getVideoHeight();

    public abstract int getVideoWidth();

    public abstract void pause();

    public abstract void release();

    public abstract void setMediaController(NonNullParamsMarker videoController);

    public abstract void setMuted(int mute);

    public abstract void setVolume(float left, float right);

    /**
     * execute comes from VoidAction and is left for subclasses to implement.
     */
    @Override
    public abstract void execute();

    public abstract String getDataSource();

    public abstract int getBitrate();

    public void seekTo(int p0)
    {

    }

    /**
     * The default drops the request headers and passes only the url to setSource.
     */
    public void setDataSource(String url, String[] requestHeaders)
    {
        setSource(url);
    }

    public void setRotation(int p0)
    {

    }

    public void setScaleMode(int p0)
    {

    }

    public abstract void setSource(String p0);

    public void setVideoOrientation(int i)
    {

    }

    public void setVolumeLevel(int p0)
    {

    }

    public abstract void stop();
}
