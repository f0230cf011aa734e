package app.ads4;

/** The signal sources an ad controller reads (RewardedAdController: the content signal). */
public final class Signals {
    public final ContentSignalGenerator signalGenerator;

    public Signals(ContentSignalGenerator signalGenerator) {
        this.signalGenerator = signalGenerator;
    }
}
