package app.ads4;

/** FrameRateController's frame-rate estimate: the matched frame run and the frames seen without one. */
public final class FrameRateEstimator {
    public final FrameMatcher estimator = new FrameMatcher();
    public int sampleCount;
}
