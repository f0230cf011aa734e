package player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import source.MediaSource;

/**
 * The call screens' player. prepare() has the media source check the stream on a loader thread
 * (buffering, state 2); the platform MediaPlayer then plays it: ready (3) once it is prepared,
 * ended (4) at its end. A stream that cannot be read or played ends in onPlayerError and idle (1).
 * Listeners are told on the main thread, after the call that caused the change.
 */
public final class PlayerControl implements PlayerApi {
    public final List<PlayerApi.Listener> listeners = new CopyOnWriteArrayList<>();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaSource mediaSource;
    private MediaPlayer output;
    private boolean outputPrepared;
    private SurfaceHolder surfaceHolder;
    private int state = 1;
    private boolean playWhenReady;
    /** Counts prepare and stop calls, so that a load that finishes after stop is dropped. */
    private int generation;
    /** A SurfaceView's surface exists only between surfaceCreated and surfaceDestroyed: the video is drawn on it only then. */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (output != null) output.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (output != null) output.setDisplay(null);
        }
    };

    public PlayerControl(PlayerBuilder builder) {
        context = builder.context;
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void prepare() {
        if (state != 1 || mediaSource == null) {
            return;
        }
        final MediaSource source = mediaSource;
        final int run = ++generation;
        setState(2);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Uri uri = source.load();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (run == generation) startOutput(uri);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (run == generation) fail("Source error", e);
                        }
                    });
                }
            }
        }, "player-loader").start();
    }

    private void startOutput(Uri uri) {
        output = new MediaPlayer();
        output.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                outputPrepared = true;
                setState(3);
                refresh();
            }
        });
        output.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(4);
            }
        });
        output.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                fail("Playback error " + what + "/" + extra, null);
                return true;
            }
        });
        try {
            if (hasSurface(surfaceHolder)) output.setDisplay(surfaceHolder);
            output.setDataSource(context, uri);
            output.prepareAsync();
        } catch (Exception e) {
            fail("Cannot play " + uri, e);
        }
    }

    private void fail(String message, Throwable cause) {
        final PlaybackError error = new PlaybackError(message, cause);
        stop();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : listeners) {
                    listener.onPlayerError(error);
                    listener.onPlayerErrorChanged(error);
                }
            }
        });
    }

    private void setState(final int newState) {
        if (state == newState) {
            return;
        }
        final boolean wasPlaying = isPlaying();
        state = newState;
        notifyState(newState, wasPlaying);
    }

    private void notifyState(final int newState, boolean wasPlaying) {
        final boolean playing = isPlaying();
        final boolean playingChanged = playing != wasPlaying;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : listeners) {
                    listener.onPlaybackStateChanged(newState);
                    if (playingChanged) listener.onIsPlayingChanged(playing);
                }
            }
        });
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        refresh();
    }

    /** Brings the platform player in line with playWhenReady: plays or pauses it. */
    public void refresh() {
        if (output == null || !outputPrepared) {
            return;
        }
        if (playWhenReady && !output.isPlaying()) {
            output.start();
        } else if (!playWhenReady && output.isPlaying()) {
            output.pause();
        }
    }

    /** Seeks in the one item the player holds; a seek at the end plays it again from there. */
    public void seekToCurrentItem(int mediaItemIndex, long positionMs) {
        if (output == null || !outputPrepared) {
            return;
        }
        output.seekTo((int) positionMs);
        if (state == 4) {
            setState(3);
            refresh();
        }
    }

    @Override
    public boolean isPlaying() {
        return state == 3 && playWhenReady;
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        if (surfaceHolder != null) surfaceHolder.removeCallback(surfaceCallback);
        surfaceHolder = holder;
        if (holder != null) holder.addCallback(surfaceCallback);
        if (output != null) output.setDisplay(hasSurface(holder) ? holder : null);
    }

    private static boolean hasSurface(SurfaceHolder holder) {
        return holder != null && holder.getSurface() != null && holder.getSurface().isValid();
    }

    /** Stops playback and frees the platform player; prepare() can start the source again. */
    public void stop() {
        generation++;
        if (output != null) {
            output.release();
            output = null;
            outputPrepared = false;
        }
        setState(1);
    }

    public void release() {
        stop();
        listeners.clear();
    }
}
