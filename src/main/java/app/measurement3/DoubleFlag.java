/*
 * Double-valued flag registered under a fixed key, with a default supplied by the caller.
 */
package app.measurement3;

import javax.annotation.Nullable;

public final class DoubleFlag extends Metrics<Double> {
   public DoubleFlag(FlagBuilder info, Double defValue) {
      super(info, "measurement.test.double_flag", defValue);
   }

   @Override
   @Nullable
   public final Double parse(Object value) {
      try {
         return Double.parseDouble((String)value);
      } catch (NumberFormatException e) {
         // Malformed values are treated as absent.
         return null;
      }
   }
}
