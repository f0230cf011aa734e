/*
 * Base for per-key-type handlers: subclasses parse a serialized key, validate it and turn it into
 * a primitive, while keyClass records the handled key type.
 */
package app.ads4;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;

public abstract class KeyTypeManager {
   public final Class keyClass;

   public KeyTypeManager(Class keyClass) {
      this.keyClass = keyClass;
   }

   /**
    * Subclasses with no named formats inherit this empty map.
    */
   public Map keyFormats() throws GeneralSecurityException {
      return Collections.emptyMap();
   }

   public abstract AdRequestConfig4 parseKey(ByteSequence bytes) throws InvalidProtocolException;

   public abstract AdRequestConfig4 getPrimitive(AdRequestConfig4 key) throws GeneralSecurityException;

   public abstract void validateKey(AdRequestConfig4 key) throws GeneralSecurityException;
}
