/*
 * Supplier that returns the holder's code field, read anew on each get call.
 */
package app.ads4;

public final class ValueSupplier5 implements ObjectSupplier {
   public final ValueCode holder;

   public ValueSupplier5(ValueCode holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      return this.holder.code;
   }
}
