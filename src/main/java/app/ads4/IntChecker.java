package app.ads4;

/** Tells whether an {@code int} value is accepted. */
public interface IntChecker {

  boolean test(int value);
}
