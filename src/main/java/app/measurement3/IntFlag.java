package app.measurement3;

import javax.annotation.Nullable;

/** A flag whose stored string is an int (ConfigKeys' batch limits). */
public final class IntFlag extends Metrics<Integer> {
   public IntFlag(FlagBuilder info, String key, Integer defValue) {
      super(info, key, defValue);
   }

   @Override
   @Nullable
   public final Integer parse(Object value) {
      try {
         return Integer.parseInt((String) value);
      } catch (NumberFormatException e) {
         // Malformed values are treated as absent.
         return null;
      }
   }
}
