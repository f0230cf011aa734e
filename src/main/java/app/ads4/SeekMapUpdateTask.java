package app.ads4;

/**
 * Kind 3 of DispatchRunnable3, moved out: the progressive media period's update once its seek map
 * is known. Stays out of the build until the period (StreamPeriod) and seek map types it uses are
 * joined.
 */
public final class SeekMapUpdateTask implements Runnable {
    public final Object first;
    public final Object second;

    public SeekMapUpdateTask(SeekInfo seekInfo, StreamPeriod period) {
        this.first = seekInfo;
        this.second = period;
    }

    @Override
    public final void run() {
        boolean z = true;
        StreamPeriod period = (StreamPeriod) this.second;
        SeekInfo seekInfo = (SeekInfo) this.first;
        // When stream metadata is present, the seek info is replaced by an unseekable one
        // built on the same sentinel that the size check below compares against.
        period.currentSource = period.streamMetadata == null ? seekInfo : new UnseekableInfo(-9223372036854775807L, 0L);
        period.sizeBytes = seekInfo.getSizeBytes();
        // The duration counts as unknown only for a non-live period whose size equals the
        // sentinel. That gives state 7, otherwise state 1.
        if (period.live || seekInfo.getSizeBytes() != -9223372036854775807L) {
            z = false;
        }
        period.unknownDuration = z;
        int i2 = 7;
        if (true != z) {
            i2 = 1;
        }
        period.state = i2;
        period.listener.onAvailableCommandsChanged(period.sizeBytes, seekInfo.hasData(), period.unknownDuration);
        // complete() is reached only while completed is false.
        if (!period.completed) {
            period.complete();
            return;
        }
        return;
    }
}
