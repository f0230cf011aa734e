/*
 * Supplier whose type picks the result: 0 parses the session's responseJson into a JSONObject and
 * returns null when it is not valid JSON, while any other type wraps the SetSupplier's set in a
 * CollectionAdapter.
 */
package app.ads4;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSupplier2 implements ObjectSupplier {
   public final int type;
   public final Supplier2 supplier;

   public JsonSupplier2(ObjectSupplier supplier, int type) {
      this.type = type;
      this.supplier = supplier;
   }

   @Override
   public final Object get() {
      switch(this.type) {
      case 0:
         // The casts require a SessionProvider for type 0 and a SetSupplier for other types.
         AdRequestInfo info = ((SessionProvider)this.supplier).getSession();

         try {
            JSONObject json = new JSONObject(info.responseJson);
            return json;
         } catch (JSONException e) {
            return null;
         }
      default:
         return new CollectionAdapter(((SetSupplier)this.supplier).get());
      }
   }
}
