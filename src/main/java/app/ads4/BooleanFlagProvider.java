/*
 * A single shared verifier that accepts an int only when BooleanState.fromValue maps it to a
 * nonzero result.
 */
package app.ads4;

public final class BooleanFlagProvider implements IntVerifier {
   public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

   @Override
   public final boolean test(int value) {
      return BooleanState.fromValue(value) != 0;
   }
}
