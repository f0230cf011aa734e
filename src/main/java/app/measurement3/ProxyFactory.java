package app.measurement3;

/**
 * The measurement settings that ProviderSingleton hands out. No code names these settings or
 * their defaults, so each reads as its plain default: 0, or the empty string.
 */
public final class ProxyFactory implements FieldOffsets {
    @Override public final long getBreakCount() { return 0L; }
    @Override public final long getClassCount() { return 0L; }
    @Override public final long getElseCount() { return 0L; }
    @Override public final long getIfCount() { return 0L; }
    @Override public final long getNewCount() { return 0L; }
    @Override public final String getSuperName() { return ""; }
    @Override public final String getThisName() { return ""; }
    @Override public final long getThrowCount() { return 0L; }
    @Override public final String getTryName() { return ""; }
    @Override public final long getOffsetA() { return 0L; }
    @Override public final long getOffsetB() { return 0L; }
    @Override public final long getOffsetC() { return 0L; }
    @Override public final long getOffsetE() { return 0L; }
    @Override public final long getOffsetAlpha() { return 0L; }
    @Override public final long getOffsetBeta() { return 0L; }
    @Override public final long getOffsetGamma() { return 0L; }
    @Override public final long getOffsetDelta() { return 0L; }
    @Override public final long getOffsetEpsilon() { return 0L; }
    @Override public final long getOffsetZeta() { return 0L; }
    @Override public final long getOffsetEta() { return 0L; }
    @Override public final long getOffsetTheta() { return 0L; }
    @Override public final long getOffsetIota() { return 0L; }
    @Override public final long getOffsetKappa() { return 0L; }
    @Override public final long getOffsetLambda() { return 0L; }
    @Override public final long getOffsetMu() { return 0L; }
    @Override public final long getOffsetNu() { return 0L; }
    @Override public final long getOffsetXi() { return 0L; }
    @Override public final long getOffsetOmicron() { return 0L; }
    @Override public final long getOffsetPi() { return 0L; }
    @Override public final long getOffsetRho() { return 0L; }
    @Override public final long getOffsetSigma() { return 0L; }
    @Override public final long getOffsetTau() { return 0L; }
    @Override public final long getOffsetUpsilon() { return 0L; }
    @Override public final long getOffsetPhi() { return 0L; }
    @Override public final long getOffsetChi() { return 0L; }
    @Override public final long getOffsetPsi() { return 0L; }
}
