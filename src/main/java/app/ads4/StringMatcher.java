package app.ads4;

/**
 * Takes one string (AdUtils2 hands it a gen_204 ping URL) and starts its work on it; true when it was taken.
 */
public interface StringMatcher {
  boolean launchTask(String str);
}
