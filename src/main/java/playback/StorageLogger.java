package playback;

import java.util.concurrent.ExecutorService;

/**
 * The shared state of audio track releases (ExoPlayer's DefaultAudioSink statics): tracks are
 * released on one executor; the last pending release shuts it down (ads.TaskRunnable kind 1).
 */
public final class StorageLogger {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private StorageLogger() {
    }
}
