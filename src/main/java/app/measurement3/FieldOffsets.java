/*
 * Read-only contract of getters with no setters, so each implementation decides where the values
 * come from. It declares six long counts, three String names and twenty-seven long offsets. The
 * offsets are lettered A, B, C and E, then carry Greek-letter names.
 */
package app.measurement3;

public interface FieldOffsets {

    long getBreakCount();

    long getClassCount();

    long getElseCount();

    long getIfCount();

    long getNewCount();

    String getSuperName();

    String getThisName();

    long getThrowCount();

    String getTryName();

    long getOffsetA();
    
    long getOffsetB();
    long getOffsetC();

    long getOffsetE();

    long getOffsetAlpha();
    long getOffsetBeta();
    long getOffsetGamma();

    long getOffsetDelta();
    long getOffsetEpsilon();
    long getOffsetZeta();
    long getOffsetEta();
    long getOffsetTheta();
    long getOffsetIota();
    long getOffsetKappa();

    long getOffsetLambda();
    long getOffsetMu();
    long getOffsetNu();
    long getOffsetXi();
    long getOffsetOmicron();
    long getOffsetPi();
    long getOffsetRho();
    long getOffsetSigma();
    long getOffsetTau();
    long getOffsetUpsilon();
    long getOffsetPhi();
    long getOffsetChi();
    long getOffsetPsi();
}
