/*
 * Long-valued flag whose key and default come from the caller.
 */
package app.measurement3;

import javax.annotation.Nullable;

public final class LongFlag extends Metrics<Long> {
   public LongFlag(FlagBuilder info, String key, Long defValue) {
      super(info, key, defValue);
   }

   @Override
   @Nullable
   public final Long parse(Object value) {
      try {
         return Long.parseLong((String)value);
      } catch (NumberFormatException e) {
         // Malformed values are treated as absent.
         return null;
      }
   }
}
