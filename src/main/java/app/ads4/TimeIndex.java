/*
 * Seek map over parallel arrays of timestamps and values. A seek returns the value at the position
 * that a floor binary search over the timestamps finds for the requested time. The duration is the
 * end of the last entry.
 */
package app.ads4;

public final class TimeIndex implements SeekMap3 {
    public final long endTime;
    public final long[] timestamps;
    public final long[] values;

    public TimeIndex(int[] sizes, long[] values2, long[] durations, long[] timestamps2) {
        this.values = values2;
        this.timestamps = timestamps2;
        int length = sizes.length;
        if (length > 0) {
            int i = length - 1;
            // The last start time plus its duration gives the end; a last timestamp of 9000 with
            // duration 1000 gives 10000. Only the length of sizes is used.
            this.endTime = timestamps2[i] + durations[i];
        } else {
            this.endTime = 0;
        }
    }

    @Override
    public final long getDurationUs() {
        return this.endTime;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j) {
        return this.values[Util.binarySearchFloor(this.timestamps, j, true)];
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
