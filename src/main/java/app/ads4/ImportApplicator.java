package app.ads4;

/**
 * Plain stand-in for one of the player engine's analytics events (not rebuilt; PlayerEventTracker
 * event 1002, a cancelled load): it carries no values. No analytics listener of this build acts on
 * the event, so applying it to a listener does nothing.
 */
public final class ImportApplicator implements Applicator {
    @Override
    public final void accept(Object listener) {
    }
}
