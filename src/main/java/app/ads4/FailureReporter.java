/*
 * Stateless shared instance that reports one fixed PlaybackError, built with a Timeout, to
 * whatever PlayerEventListener accept receives.
 */
package app.ads4;

public final class FailureReporter implements Applicator {
    public static final FailureReporter INSTANCE = new FailureReporter();

    @Override // app.ads4.Applicator
    public final void accept(Object obj) {
        ((PlayerEventListener) obj).onPlayerError(new player.PlaybackError(2, new player.PlaybackError.Timeout(1), 1003));
    }
}
