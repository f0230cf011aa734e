package app.ads4;

import app.player.PlayerSink;
import app.player.PlayerState;

import extractor.PlaybackPosition;

/**
 * Kind 3 of DispatchRunnable3, moved out: the progressive media period's update once its seek map
 * is known. Its period and seek map are joined to the app's copy of the same step (app.util.DispatchTask
 * kind 3): the identical statements there decided each member.
 */
public final class SeekMapUpdateTask implements Runnable {
    public final Object first;
    public final Object second;

    public SeekMapUpdateTask(PlaybackPosition seekInfo, PlayerState period) {
        this.first = seekInfo;
        this.second = period;
    }

    @Override
    public final void run() {
        boolean z = true;
        PlayerState period = (PlayerState) this.second;
        PlaybackPosition seekInfo = (PlaybackPosition) this.first;
        // When pendingSeek is set, the seek info is replaced by an unseekable one
        // built on the same sentinel that the duration check below compares against.
        period.seekPosition = period.pendingSeek == null ? seekInfo : new PlaybackPosition.FixedTimestamp(-9223372036854775807L);
        period.positionUs = seekInfo.getDurationUs();
        // The duration counts as unknown only for a non-live period whose duration equals the
        // sentinel. That gives state 7, otherwise state 1.
        if (period.isLive || seekInfo.getDurationUs() != -9223372036854775807L) {
            z = false;
        }
        period.unknownDuration = z;
        int i2 = 7;
        if (true != z) {
            i2 = 1;
        }
        period.updateMode = i2;
        ((PlayerSink) period.output).onPlaybackUpdate(period.positionUs, seekInfo.isSeekable(), period.unknownDuration);
        // scheduleUpdate() is reached only while released is false.
        if (!period.released) {
            period.scheduleUpdate();
            return;
        }
        return;
    }
}
