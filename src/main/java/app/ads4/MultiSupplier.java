/*
 * Supplier whose type selects among three products: 0 wraps the supplied AdEventDispatcher in a
 * holder, 1 builds a ListenerBroadcaster from the SetSupplier's set, and any other type derives a
 * set of ad formats from AdServicesConfig.
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;

public final class MultiSupplier implements ObjectSupplier {
   public final int type;
   public final Supplier2 supplier;

   public MultiSupplier(Supplier2 supplier, int type) {
      this.type = type;
      this.supplier = supplier;
   }

   @Override
   public final Object get() {
      switch(this.type) {
      case 0:
         return new AdEventDispatcherHolder((AdEventDispatcher)this.supplier.get());
      case 1:
         return new ListenerBroadcaster(((SetSupplier)this.supplier).get());
      default:
         // The config is read from a ConfigHolderSupplier's holder; the result is the singleton
         // set "banner" when nativeListener is set and an empty set otherwise.
         AdServicesConfig config = (AdServicesConfig)((ConfigHolderSupplier)this.supplier).holder.value;
         Preconditions2.checkNotNull(config);
         Set adFormats;
         if (config.nativeListener != null) {
            adFormats = Collections.singleton("banner");
         } else {
            adFormats = Collections.emptySet();
         }

         Preconditions2.checkNotNull(adFormats);
         return adFormats;
      }
   }
}
