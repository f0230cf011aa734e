/*
 * Supplier whose kind picks the product: kind 0 builds a new KeyParameters, and any other kind
 * builds a new StateRegistry.
 */
package app.ads4;

public final class ObjectFactory implements ObjectSupplier {
   public final int kind;

   public ObjectFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return new KeyParameters();
      default:
         return new StateRegistry();
      }
   }
}
