/*
 * Stateless IntVerifier that accepts exactly the values 0 through 4 and rejects every other value,
 * negatives included.
 */
package app.ads4;

public final class ModeValidator implements IntVerifier {
   public static final ModeValidator INSTANCE = new ModeValidator();

   @Override
   public final boolean test(int value) {
      if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4) {
         return true;
      }

      return false;
   }
}
