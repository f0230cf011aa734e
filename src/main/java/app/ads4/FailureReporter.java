package app.ads4;

public final class FailureReporter implements Applicator {
    public static final FailureReporter INSTANCE = new FailureReporter();

    @Override // app.ads4.Applicator
    public final void accept(Object obj) {
        ((PlayerEventListener) obj).onError(new PlaybackError(2, new PlaybackFailure(1), 1003));
    }
}
