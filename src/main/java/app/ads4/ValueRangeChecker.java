/*
 * Shared verifier that accepts only 0, 1 and 2; every other int fails.
 */
package app.ads4;

public final class ValueRangeChecker implements IntVerifier {
  public static final ValueRangeChecker INSTANCE = new ValueRangeChecker();

  @Override
  public final boolean test(int i) {
    return i == 0 || i == 1 || i == 2;
  }
}
