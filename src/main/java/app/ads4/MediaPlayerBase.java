/*
 * Declares what a media player must provide: data source, surface, playback control, volume,
 * seeking, and queries for position, size and buffering. It also holds two static counters shared
 * by every subclass.
 */
package app.ads4;

import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/** Base class for media player implementations. */
public abstract class MediaPlayerBase {
  /**
   * These counters are static and atomic, so one count is shared across all players and can change
   * from any thread without locking; both start at zero.
   */
  public static final AtomicInteger sActiveCount = new AtomicInteger(0);
  public static final AtomicInteger sNextId = new AtomicInteger(0);
  
  public abstract int getBufferedPercent();
  
  public abstract void setAudioSessionId(int sessionId);
  
  public abstract long getBitrate();
  
  public abstract int getVideoWidth();
  
  public abstract long getPlaybackPosition();
  
  public abstract long getCurrentPosition();
  
  public abstract long getCurrentFrame();
  
  public abstract long getDuration();
  
  public abstract void setListener(MediaPlayerListener listener);
  
  /**
   * Only this method and setPlaybackRate declare IOException, so callers of these two must handle
   * it.
   */
  public abstract void setVideoSurface(Surface surface, boolean flag) throws IOException;
  
  public abstract void setStreamType(int streamType);
  
  public abstract void setAuxEffectSendLevel(int level);
  
  public abstract void setDataSource(Uri[] uris, String key);
  
  public abstract void setDataSourceBuffers(Uri[] uris, String key, ByteBuffer buffer, boolean flag);
  
  public abstract void setVolumeLevel(int level);
  
  public abstract void setScreenOnWhilePlaying(boolean screenOn);
  
  public abstract void setLooping(int looping);
  
  public abstract void prepareAsync();
  
  public abstract void setMuted(boolean muted);
  
  public abstract long getBufferedPosition();
  
  public abstract void seekTo(long position);
  
  public abstract void setPlaybackRate(float rate) throws IOException;
  
  public abstract long getTimestamp();
  
  public abstract void pause();
  
  public abstract boolean isPlaying();

}
