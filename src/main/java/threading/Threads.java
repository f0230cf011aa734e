package threading;

/** Thread-side roles that ContinuationAdapter takes on. */
public final class Threads {
    private Threads() {
    }

    /** A marker: ContinuationAdapter implements it, and no member of it is called. */
    public interface ThreadHolder {
    }
}
