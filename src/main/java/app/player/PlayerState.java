package app.player;

import android.os.Handler;

import java.util.Collections;
import java.util.Map;

import app.util.DispatchTask;
import extractor.PlaybackPosition;

/**
 * The seek state of a progressive stream. An extractor reports its PlaybackPosition on the
 * loading thread; onSeekMap hands it to the player's handler, where DispatchTask (kind 3) stores it
 * here, tells the output and, until released, has the owner's next update run.
 */
public final class PlayerState {
    /** Request headers sent with each load: ask the server for in-stream (ICY) metadata. */
    public static final Map<String, String> values = Collections.singletonMap("Icy-MetaData", "1");

    public final Handler handler;
    /** The PlayerSink told of each update. */
    public final Object output;
    /** Runs on the handler after each update, until released. */
    public final Runnable updateTask;
    /** Whether the stream's length is known (a live stream's is not). */
    public boolean isLive;
    /** Set while a seek waits: the stream's own seek points are then not used. */
    public Object pendingSeek;
    public PlaybackPosition seekPosition;
    public long positionUs = -9223372036854775807L;
    public boolean unknownDuration;
    public int updateMode = 1;
    public boolean released;

    public PlayerState(Handler handler, PlayerSink output, Runnable updateTask, boolean isLive) {
        this.handler = handler;
        this.output = output;
        this.updateTask = updateTask;
        this.isLive = isLive;
    }

    /** Called by the extractor's output on any thread. */
    public void onSeekMap(PlaybackPosition position) {
        handler.post(new DispatchTask(3, this, position));
    }

    public void scheduleUpdate() {
        handler.post(updateTask);
    }

    /** Runs the owner's next update now (posted by app.task.TaskRunnable), unless released. */
    public void extendState() {
        if (!released) {
            updateTask.run();
        }
    }
}
