/*
 * Base for key managers that map each supported primitive class to a factory building that
 * primitive from a key. The constructor indexes the factories by primitive class, rejects
 * duplicates and takes the first factory's primitive as the main one. getPrimitive then looks up
 * the requested class and delegates to its factory, while subclasses supply the name, validation,
 * parsing and version.
 */
package app.ads4;

import util.Strings;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class KeyManagerBase {

  public final Class keyType;
  public final Class primitiveClass;
  public final Map factoriesByPrimitive;

  @SafeVarargs
  public KeyManagerBase(
      Class keyType, KeyFactory... factories) {
    this.keyType = keyType;
    HashMap map = new HashMap<>();
    // Every factory is registered under its primitive class.
    for (int i = 0; i < factories.length; i++) {
      KeyFactory factory = factories[i];
      // The check runs before put, so a second factory for one primitive throws instead of
      // replacing the first.
      if (map.containsKey(factory.primitiveClass)) {
        throw new IllegalArgumentException(
            "KeyTypeManager constructed with duplicate factories for primitive "
                + factory.primitiveClass.getCanonicalName());
      }
      map.put(factory.primitiveClass, factory);
    }
    // An empty factories array fails with ArrayIndexOutOfBoundsException here.
    this.primitiveClass = factories[0].primitiveClass;
    // The read-only view means lookups in getPrimitive only see factories registered here.
    this.factoriesByPrimitive = Collections.unmodifiableMap(map);
  }

  public int getVersion() {
    return 1;
  }

  public final Object getPrimitive(AdRequestConfig4 key, Class primRequested)
      throws GeneralSecurityException {
    KeyFactory factory = (KeyFactory) factoriesByPrimitive.get(primRequested);
    // An unsupported class raises IllegalArgumentException rather than GeneralSecurityException.
    if (factory == null) {
      throw new IllegalArgumentException(
          Strings.concat("Requested primitive class ", primRequested.getCanonicalName(),
              " not supported."));
    }
    return factory.getPrimitive(key);
  }

  public abstract String getKeyTypeName();

  public abstract void validateKey(AdRequestConfig4 keyProto) throws GeneralSecurityException;

  /**
   * Always throws unless a subclass overrides it.
   */
  public KeyTypeManager createKey() {
    throw new UnsupportedOperationException("Creating keys is not supported.");
  }

  public abstract AdRequestConfig4 parseKey(ByteSequence byteString) throws InvalidProtocolException;

  public abstract int getKeyVersion();
}
