/*
 * Shared predicate that accepts exactly the ints 0 through 3; every other value fails.
 */
package app.ads4;

public final class ValidityPredicate implements IntVerifier {
  public static final ValidityPredicate INSTANCE = new ValidityPredicate();

  @Override
  public final boolean test(int i) {
    return i == 0 || i == 1 || i == 2 || i == 3;
  }
}
