package app.ads4;

/** Tells whether an int is one of an enum's known values. */
public interface IntVerifier {
    boolean test(int value);
}
