package app.ads4;

/**
 * Plain stand-in for the player engine's analytics events that carry no event time (not rebuilt;
 * PlayerEventTracker's play-when-ready and skip-silence events): it keeps the kind it is made
 * with. No analytics listener of this build acts on the event, so applying it does nothing.
 */
public final class SimpleApplicator implements Applicator {
    public final int kind;

    public SimpleApplicator() {
        this(-1);
    }

    public SimpleApplicator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
    }
}
