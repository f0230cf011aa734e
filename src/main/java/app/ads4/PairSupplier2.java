/*
 * Builds a new ConnectTask on every get, with 0 as its first argument and a clock and options
 * fetched fresh from the two providers in order.
 */
package app.ads4;

public final class PairSupplier2 implements ObjectSupplier {
   public final Supplier2 firstProvider;
   public final Supplier2 secondProvider;

   public PairSupplier2(RpProviderSource firstProvider, Supplier2 secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      util.Clock clock = (util.Clock)this.firstProvider.get();
      Object options = this.secondProvider.get();
      return new ConnectTask(
         0, clock, (Options)options
      );
   }
}
