package app.ads4;

/**
 * One point of an adaptive selection's bandwidth allocation: the total bandwidth and the share of it
 * allocated to this selection (TimingReporter.report adds one per selection).
 */
public final class Checkpoint {
    public final long totalBandwidth;
    public final long allocatedBandwidth;

    public Checkpoint(long totalBandwidth, long allocatedBandwidth) {
        this.totalBandwidth = totalBandwidth;
        this.allocatedBandwidth = allocatedBandwidth;
    }
}
