package app.ads4;

/**
 * A static value TaskRunnable4's kind 2 reads before it reports (the read's result is not used).
 * Nothing in the code sets it, so it keeps Java's default.
 */
public final class AdsStatics {
    public static int value;

    private AdsStatics() {
    }
}
