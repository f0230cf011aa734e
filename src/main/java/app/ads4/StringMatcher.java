package app.ads4;

/**
 * Tests one string and reports whether it matches.
 */
public interface StringMatcher {
  boolean matches(String str);
}
