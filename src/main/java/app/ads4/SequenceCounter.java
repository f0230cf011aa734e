package app.ads4;

/**
 * One of the shared defaults R8 parked on ValidationUtil (ZERO_SEQUENCE, the renderer stage's
 * entry of the signal components' stage maps), made with the kind that selects its role, as
 * AdUtils' SizeCallback. No code uses it beyond its construction, so it
 * only keeps its kind.
 */
public final class SequenceCounter {
    public final int kind;

    public SequenceCounter(int kind) {
        this.kind = kind;
    }
}
